package starter.support;

import static java.nio.file.StandardOpenOption.APPEND;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static shared.support.ChainRun.child;
import static shared.support.ChainRun.closePopup;
import static shared.support.ChainRun.geometry;
import static shared.support.ChainRun.jdk;
import static shared.support.ChainRun.md5;
import static shared.support.ChainRun.program;
import static shared.support.ChainRun.window;
import static shared.support.ChainRun.xdotool;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

import shared.support.ChainRun;

/**
 * The starter as a user starts it (java -jar starter.jar), against the download-host stand-in.
 */
class StarterIT {

	private static final String STARTER = "target/starter.jar";
	private static final Path LAUNCHER = Paths.get("target", "launcher.jar");
	private static final List<String> INFO_ONLY = List.of("GET /program/starter_info.txt 200");

	@RegisterExtension
	static final ChainRun chain = new ChainRun();

	/** S1: the status window shows while the md5 check waits for the host; it can be dragged, and its close button ends the starter. */
	@Test
	void statusWindowDragsAndClosesWhileCheckingTheLauncher() throws Exception {
		final Path app = chain.folder();
		Files.copy(LAUNCHER, program(app).resolve("launcher.jar"));
		chain.pause(true);

		final Process starter = chain.start(app, "-jar", STARTER);
		final String window = window("--class", "starter-support-Starter_Main");
		final int[] before = geometry(window);

		xdotool("mousemove", "" + (before[0] + 150), "" + (before[1] + 80), "mousedown", "1");
		for (int step = 1; step <= 5; step++) {
			xdotool("mousemove", "" + (before[0] + 150 + 12 * step), "" + (before[1] + 80 + 8 * step));
			Thread.sleep(100);
		}
		xdotool("mouseup", "1");
		Thread.sleep(300);
		final int[] after = geometry(window);
		assertArrayEquals(new int[] { before[0] + 60, before[1] + 40, 500, 120 }, after);

		// The close button sits in the top right corner.
		xdotool("mousemove", "" + (after[0] + after[2] - 22), "" + (after[1] + 18), "click", "1");
		assertTrue(starter.waitFor(10, SECONDS));
		assertEquals(0, starter.exitValue());
	}

	/** S2: a missing or changed launcher.jar is downloaded; a launcher_message shows, and its value 0 stops the starter. */
	@Test
	void downloadsAMissingOrChangedLauncherAndShowsTheMessage() throws Exception {
		final Path app = chain.folder();
		final Path launcher = app.resolve("wor_optimizer/program/launcher.jar");

		// First missing, with no program folder, then changed.
		for (int run = 0; run < 2; run++) {
			final Process starter = chain.start(app, "-jar", STARTER);
			assertTrue(starter.waitFor(60, SECONDS));
			assertEquals(md5(LAUNCHER), md5(launcher));
			assertTrue(chain.requests().contains("GET /program/launcher.jar 200"));
			chain.end();
			Files.write(launcher, new byte[] { 1 }, APPEND);
		}

		chain.site("--message", "Service ended", "Please get the new starter", "0");
		final Process starter = chain.start(app, "-jar", STARTER);
		closePopup(window("--name", "^Information$"));
		assertTrue(starter.waitFor(20, SECONDS));
		assertEquals(INFO_ONLY, chain.requests());
		assertNotEquals(md5(LAUNCHER), md5(launcher));
	}

	/** S3: an up-to-date launcher starts without a download and the starter ends on its -1; a popup tells when it cannot be started. */
	@Test
	void startsTheLauncherOrShowsWhyNot() throws Exception {
		final Path app = chain.folder();
		Files.copy(LAUNCHER, program(app).resolve("launcher.jar"));

		final Process starter = chain.start(app, "-jar", STARTER);
		final ProcessHandle launcher = child(starter, "launcher.jar");
		assertTrue(starter.waitFor(60, SECONDS));
		assertEquals(0, starter.exitValue());
		assertTrue(launcher.info().commandLine().get().endsWith("launcher.jar optimizer"));
		assertTrue(chain.requests().stream().noneMatch(request -> request.contains("launcher.jar")));
		chain.end();

		// A Java whose bin holds no java.exe.
		final Process failing = chain.start(app, "-Djava.home=" + jdk(app), "-jar", STARTER);
		closePopup(window("--name", "^Error$"));
		assertTrue(failing.waitFor(20, SECONDS));
		assertEquals(INFO_ONLY, chain.requests());
	}

}
