package optimizer.gui.gear.input.ocr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Gear > Add by screenshot on the stand-ins of stubs/ocr: ScreenshotDriver runs the optimizer in a child JVM with the
 * User32 stand-in ahead of jna-platform, and each game window is a card drawn by card.sh, shown by ImageMagick's
 * display once the optimizer's window is up, so that it lies on top.
 */
class ScreenshotIT {

	private static final Path WORK = Path.of("target", "ocr-it").toAbsolutePath();
	private static final String TITLE = "Game Window";

	private PrintStream in;
	private BufferedReader out;

	@Test
	@Timeout(300)
	void identifiesTheShownPieceAndRefusesWithoutAWindow() throws Exception {
		run("bash", "stubs/ocr/setup.sh", WORK.toString(), "target/optimizer.jar");
		final ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djna.library.path=" + WORK.resolve("lib"),
				"-cp", WORK.resolve("classes") + File.pathSeparator + System.getProperty("java.class.path"),
				ScreenshotDriver.class.getName());
		builder.directory(WORK.resolve("run").toFile()).redirectError(WORK.resolve("driver.log").toFile());
		builder.environment().put("LOCALAPPDATA", WORK.resolve("localappdata").toString());
		final Process driver = builder.start();
		in = new PrintStream(driver.getOutputStream(), true);
		out = new BufferedReader(new InputStreamReader(driver.getInputStream()));
		try {
			assertTrue(identify("").startsWith("popup Error | Error during gear identification. | Please provide the title of the "));
			assertTrue(identify("No window has this title").startsWith("popup Error | Error during gear identification. | Cannot find "));
			assertEquals("piece rarity=5 type=4 set=1 stats=10:12.5,5:8.4,1:250.0,3:31.0,4:9.0 ancient=false variant=3 exclusive=1:1",
					identify(TITLE, "Legendary", "Amulet", "The Tempest", "ATK Buff=12.5", "Crit. Rate=8.4", "HP=250",
							"DEF=31", "ATK Speed=9", "--variant", "Languid Curse", "--exclusive", "The Watchguard"));
			assertEquals("piece rarity=6 type=1 set=2 stats=2:610.0,6:12.5,9:6.5,8:4.5,4:9.0 ancient=true variant=0 exclusive=0:0",
					identify(TITLE, "Mythic", "Weapon", "Vitality", "ATK=610", "Crit. DMG=12.5", "HP Buff=6.5",
							"Rage Regen.=4.5", "ATK Speed=9", "--ancient"));
		} finally {
			driver.destroy();
		}
	}

	/**
	 * Shows the card of the given card.sh arguments (if any) as the window TITLE, has the driver identify the title
	 * and returns its result.
	 */
	private String identify(final String title, final String... card) throws Exception {
		Process window = null;
		if (card.length > 0) {
			final String[] draw = new String[card.length + 3];
			draw[0] = "bash";
			draw[1] = "stubs/ocr/card.sh";
			draw[2] = WORK.resolve("card.png").toString();
			System.arraycopy(card, 0, draw, 3, card.length);
			run(draw);
			window = new ProcessBuilder("display", "-title", TITLE, "-geometry", "+0+0", draw[2]).start();
			run("timeout", "30", "xdotool", "search", "--sync", "--onlyvisible", "--name", "^" + TITLE + "$");
			// Time to draw the picture.
			Thread.sleep(1000);
		}
		try {
			in.println(title);
			for (String line; (line = out.readLine()) != null;) {
				System.out.println(line);
				if (line.startsWith("result: "))
					return line.substring(8);
			}
			return null;
		} finally {
			if (window != null) {
				window.destroy();
				window.waitFor();
			}
		}
	}

	private static void run(final String... command) throws Exception {
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor(), String.join(" ", command));
	}
}
