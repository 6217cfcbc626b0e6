package shared.support;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import crypt.CryptMD5;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Runs the programs of the update chain as a user starts them (`java -jar target/<program>.jar`, LOCALAPPDATA
 * pointing at a folder of the test, the JAVA_TOOL_OPTIONS of stubs/downloadhost/setup.sh, the inherited DISPLAY)
 * against the download-host stand-in, which it starts on port 443 before the tests of a class and stops after
 * them. After each test it ends every process whose command line names one of the test's folders.
 */
public final class ChainRun implements AfterAllCallback, AfterEachCallback, BeforeAllCallback {

	private static final Path STAND_IN = Paths.get("stubs", "downloadhost");

	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	private final List<Path> folders = new ArrayList<>();
	private final Map<Process, Thread> readers = new HashMap<>();
	private final Map<Process, List<String>> outputs = new HashMap<>();

	private String options;
	private Process host;
	private boolean siteChanged;

	@Override
	public final void beforeAll(final ExtensionContext context) throws Exception {
		// Operations

		final String export = run("bash", STAND_IN.resolve("setup.sh").toString());
		options = export.substring(export.indexOf('\'') + 1, export.lastIndexOf('\''));
		site();

		final Path work = STAND_IN.resolve("work");
		host = new ProcessBuilder("java", "-Djavax.net.ssl.keyStore=" + work.resolve("server.p12"), "-Djavax.net.ssl.keyStorePassword=downloadhost",
				STAND_IN.resolve("DownloadHost.java").toString(), work.resolve("site").toString()).redirectErrorStream(true).start();

		final CountDownLatch serving = new CountDownLatch(1);
		read(host, line -> {
			if (line.startsWith("Serving")) {
				serving.countDown();
			} else {
				requests.add(line);
			}
		});
		assertTrue(serving.await(60, SECONDS), "The download host did not start (is port 443 free?)");
	}

	@Override
	public final void afterEach(final ExtensionContext context) throws Exception {
		// Operations

		pause(false);
		end();

		for (final Path folder : folders) {
			try (Stream<Path> files = Files.walk(folder)) {
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
		folders.clear();
		readers.clear();
		outputs.clear();

		if (siteChanged) {
			site();
		}
	}

	@Override
	public final void afterAll(final ExtensionContext context) throws Exception {
		// Operations

		host.destroy();
		host.waitFor(10, SECONDS);
	}

	/**
	 * Makes the served folder again with site.sh.
	 * 
	 * @param arguments are the arguments of site.sh, e.g. a --message.
	 */
	public final void site(final String... arguments) throws Exception {
		// Operations

		final List<String> command = new ArrayList<>(List.of("bash", STAND_IN.resolve("site.sh").toString()));
		command.addAll(List.of(arguments));
		run(command.toArray(new String[0]));
		siteChanged = arguments.length > 0;
	}

	/**
	 * Stops or resumes the download host, so that requests wait.
	 */
	public final void pause(final boolean paused) throws Exception {
		// Operations

		run("kill", paused ? "-STOP" : "-CONT", Long.toString(host.pid()));
	}

	/**
	 * @return a new empty folder for LOCALAPPDATA, deleted after the test.
	 */
	public final Path folder() throws IOException {
		// Operations

		final Path folder = Files.createTempDirectory("chain");
		folders.add(folder);
		return folder;
	}

	/**
	 * @return the program folder below the LOCALAPPDATA folder, created.
	 */
	public static final Path program(final Path app) throws IOException {
		// Operations

		return Files.createDirectories(app.resolve("wor_optimizer").resolve("program"));
	}

	/**
	 * @return a Java home below the LOCALAPPDATA folder that links to this one's, with an empty bin.
	 */
	public static final Path jdk(final Path app) throws IOException {
		// Operations

		final Path jdk = app.resolve("jdk");
		Files.createDirectories(jdk.resolve("bin"));
		try (Stream<Path> entries = Files.list(Paths.get(System.getProperty("java.home")))) {
			for (final Path entry : entries.filter(entry -> !entry.endsWith("bin")).toList()) {
				Files.createSymbolicLink(jdk.resolve(entry.getFileName()), entry);
			}
		}
		return jdk;
	}

	/**
	 * Starts java with the arguments, LOCALAPPDATA and the stand-in's JAVA_TOOL_OPTIONS.
	 */
	public final Process start(final Path app, final String... arguments) throws IOException {
		// Operations

		final List<String> command = new ArrayList<>(List.of("java"));
		command.addAll(List.of(arguments));

		final ProcessBuilder builder = new ProcessBuilder(command).redirectError(Redirect.DISCARD);
		builder.environment().put("LOCALAPPDATA", app.toString());
		builder.environment().put("JAVA_TOOL_OPTIONS", options);

		final Process process = builder.start();
		final List<String> output = Collections.synchronizedList(new ArrayList<>());
		outputs.put(process, output);
		readers.put(process, read(process, output::add));
		return process;
	}

	/**
	 * @return the standard output lines of an ended process.
	 */
	public final List<String> output(final Process process) throws InterruptedException {
		// Operations

		readers.get(process).join(10_000);
		return List.copyOf(outputs.get(process));
	}

	/**
	 * @return the requests that the host answered since the last {@link #end()}, e.g. "GET /program/launcher.jar 200".
	 */
	public final List<String> requests() {
		// Operations

		return List.copyOf(requests);
	}

	/**
	 * Ends every process that the test started, and the processes whose command line names one of its folders, and
	 * forgets the requests.
	 */
	public final void end() throws Exception {
		// Operations

		final List<ProcessHandle> chain = new ArrayList<>();
		readers.keySet().forEach(process -> chain.add(process.toHandle()));
		ProcessHandle.allProcesses().filter(handle -> folders.stream().anyMatch(folder -> handle.info().commandLine().orElse("").contains(folder.toString())))
				.forEach(chain::add);

		for (final ProcessHandle handle : chain) {
			handle.destroyForcibly();
			handle.onExit().get(10, SECONDS);
		}

		requests.clear();
	}

	/**
	 * Waits up to a minute for a descendant of the process whose command line holds the text.
	 */
	public static final ProcessHandle child(final Process process, final String text) throws Exception {
		// Operations

		for (final long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end; Thread.sleep(50)) {
			final ProcessHandle found = process.descendants().filter(handle -> handle.info().commandLine().orElse("").contains(text)).findFirst().orElse(null);

			if (found != null) {
				return found;
			}
		}

		return fail("No process " + text + " was started.");
	}

	/**
	 * Waits up to 30 seconds for a visible window.
	 * 
	 * @param search are the arguments of xdotool search, e.g. "--name", "^Error$".
	 * @return the window id.
	 */
	public static final String window(final String... search) throws Exception {
		// Operations

		final List<String> command = new ArrayList<>(List.of("search", "--onlyvisible"));
		command.addAll(List.of(search));

		for (final long end = System.nanoTime() + 30_000_000_000L; System.nanoTime() < end; Thread.sleep(100)) {
			final String found = xdotool(command.toArray(new String[0])).trim();

			if (!found.isEmpty()) {
				return found.lines().findFirst().get();
			}
		}

		return fail("No window " + String.join(" ", search));
	}

	/**
	 * @return x, y, width and height of the window.
	 */
	public static final int[] geometry(final String window) throws Exception {
		// Operations

		final Map<String, Integer> values = new HashMap<>();
		xdotool("getwindowgeometry", "--shell", window).lines().map(line -> line.split("=")).forEach(pair -> values.put(pair[0], Integer.parseInt(pair[1])));
		return new int[] { values.get("X"), values.get("Y"), values.get("WIDTH"), values.get("HEIGHT") };
	}

	/**
	 * Closes a popup as a user does: a click into it, then Escape.
	 */
	public static final void closePopup(final String window) throws Exception {
		// Operations

		xdotool("mousemove", "--window", window, "10", "10", "click", "1");
		Thread.sleep(300);
		xdotool("key", "Escape");
	}

	/**
	 * @return the standard output of xdotool with the arguments.
	 */
	public static final String xdotool(final String... arguments) throws Exception {
		// Operations

		final List<String> command = new ArrayList<>(List.of("xdotool"));
		command.addAll(List.of(arguments));

		final Process process = new ProcessBuilder(command).redirectError(Redirect.DISCARD).start();
		final String output = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		return output;
	}

	public static final String md5(final Path file) throws Exception {
		// Operations

		return CryptMD5.getMD5Checksum(file.toString());
	}

	/**
	 * Runs a command to its end.
	 * 
	 * @return its standard output.
	 */
	private static final String run(final String... command) throws Exception {
		// Operations

		final Process process = new ProcessBuilder(command).redirectError(Redirect.INHERIT).start();
		final String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), String.join(" ", command));
		return output;
	}

	/**
	 * Hands each line of the standard output of the process to the consumer in a thread of its own.
	 */
	private static final Thread read(final Process process, final Consumer<String> consumer) {
		// Operations

		final Thread thread = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				reader.lines().forEach(consumer);
			} catch (final IOException e) {
			}
		});
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

}
