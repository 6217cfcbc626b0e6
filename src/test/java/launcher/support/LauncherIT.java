package launcher.support;

import static java.nio.file.StandardOpenOption.APPEND;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static shared.support.ChainRun.child;
import static shared.support.ChainRun.closePopup;
import static shared.support.ChainRun.jdk;
import static shared.support.ChainRun.md5;
import static shared.support.ChainRun.program;
import static shared.support.ChainRun.window;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import shared.support.ChainRun;

/**
 * The launcher as the starter starts it (java -jar launcher.jar optimizer), against the download-host stand-in.
 */
class LauncherIT {

	private static final String LAUNCHER = "target/launcher.jar";
	private static final Path OPTIMIZER = Paths.get("target", "optimizer.jar");

	@RegisterExtension
	static final ChainRun chain = new ChainRun();

	/** L1: without the single argument optimizer the launcher shows its popup, fetches nothing and exits once it is closed. */
	@Test
	void refusesAStartWithoutTheArgument() throws Exception {
		final Process launcher = chain.start(chain.folder(), "-jar", LAUNCHER);
		closePopup(window("--name", "^Error$"));
		assertTrue(launcher.waitFor(20, SECONDS));
		assertEquals(List.of(), chain.output(launcher));
		assertEquals(List.of(), chain.requests());
	}

	/** L2: the splash shows, the file list is read and the program folder synchronized: missing and changed files are downloaded, unlisted ones deleted. */
	@Test
	void synchronizesTheProgramFolder() throws Exception {
		final Path app = chain.folder();
		final Path program = program(app);
		Files.copy(OPTIMIZER, program.resolve("optimizer.jar"));
		Files.write(program.resolve("optimizer.jar"), new byte[] { 1 }, APPEND);
		Files.writeString(program.resolve("unlisted.txt"), "old");

		final Process launcher = chain.start(app, "-jar", LAUNCHER, "optimizer");
		window("--class", "launcher-support-Launcher_Main");
		child(launcher, "optimizer.jar");
		assertEquals(md5(Paths.get(LAUNCHER)), md5(program.resolve("launcher.jar")));
		assertEquals(md5(OPTIMIZER), md5(program.resolve("optimizer.jar")));
		assertFalse(Files.exists(program.resolve("unlisted.txt")));
		assertTrue(chain.requests().containsAll(List.of("GET /program/launcher_info.txt 200", "GET /program/launcher.jar 200", "GET /program/optimizer.jar 200")));
	}

	/** L3: with the files in sync nothing is downloaded; the optimizer gets the md5 of its jar, and the launcher ends on its -1 while it runs on, or when it ends without it. */
	@Test
	void startsTheOptimizerAndEndsOnItsSignal() throws Exception {
		final Path app = chain.folder();
		Files.copy(Paths.get(LAUNCHER), program(app).resolve("launcher.jar"));
		Files.copy(OPTIMIZER, program(app).resolve("optimizer.jar"));

		final Process launcher = chain.start(app, "-jar", LAUNCHER, "optimizer");
		final ProcessHandle optimizer = child(launcher, "optimizer.jar");
		assertTrue(optimizer.info().commandLine().get().endsWith("optimizer.jar " + md5(OPTIMIZER)));
		assertTrue(launcher.waitFor(60, SECONDS));
		assertEquals(0, launcher.exitValue());
		assertTrue(optimizer.isAlive());
		assertEquals(List.of("-1"), chain.output(launcher));
		assertTrue(chain.requests().stream().noneMatch(request -> request.contains(".jar")));
		chain.end();

		// An optimizer that ends without its -1: a Java whose java.exe exits at once.
		final Path jdk = jdk(app);
		Files.createSymbolicLink(jdk.resolve("bin").resolve("java.exe"), Paths.get("/bin/false"));
		final Process ending = chain.start(app, "-Djava.home=" + jdk, "-jar", LAUNCHER, "optimizer");
		assertTrue(ending.waitFor(60, SECONDS));
	}

}
