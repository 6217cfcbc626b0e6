/*
 * Checks that a window-manager close request makes the packaged optimizer save its locks and exit.
 * The test copies the sample pieces into a temporary LOCALAPPDATA and writes a locked.txt. It then
 * starts target/optimizer.jar as a child process and reads its stdout until a "-1" line appears.
 * sendClose then finds the window titled "Gear Optimizer" through Xlib via JNA and sends it
 * WM_DELETE_WINDOW. The test expects exit code 0 and a locked.txt holding only the values 3 and
 * 12. The finally block always kills the process and deletes the temporary tree.
 */
package optimizer.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.platform.unix.X11;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import txt.Node;
import txt.ReaderTxt;

/**
 * Closing the optimizer's window (the window manager's close request, sent as an X client
 * message) saves the locks it loaded and ends target/optimizer.jar.
 */
class CloseSavesLocksIT {

	@Test
	void closingTheWindowSavesTheLocksAndEnds() throws Exception {
		// The child receives this folder as LOCALAPPDATA, and the test expects it to keep its data
		// under wor_optimizer there.
		final Path appData = Files.createTempDirectory("optimizer");
		final Path folder = appData.resolve("wor_optimizer");
		final Path pieces = Files.createDirectories(folder.resolve("data").resolve("piece"));
		for (File piece : new File("stubs/sampledata/data/piece").listFiles())
			Files.copy(piece.toPath(), pieces.resolve(piece.getName()));
		// Piece 99 does not exist, so its lock is dropped on the way.
		Files.writeString(folder.resolve("locked.txt"), "#>locked_1\n3\n#>locked_2\n99\n#>locked_2\n12\n");

		// The child runs on the same JVM installation as the tests, and the jar path is relative,
		// so the working directory must be the project root.
		final ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-jar", "target/optimizer.jar");
		builder.environment().put("LOCALAPPDATA", appData.toString());
		// Stderr is discarded so its output can never fill a pipe nobody reads.
		builder.redirectError(ProcessBuilder.Redirect.DISCARD);
		final Process optimizer = builder.start();
		try {
			final BufferedReader out = new BufferedReader(new InputStreamReader(optimizer.getInputStream()));
			// "-1".equals(line) is false for null, so a closed stream does not end the loop; the
			// assertion inside fails on it instead.
			for (String line = out.readLine(); !"-1".equals(line); line = out.readLine())
				assertTrue(line != null, "ended before showing its window");
			sendClose("Gear Optimizer");
			// waitFor returns false after 20 seconds; the assertion then fails and the finally
			// block kills the child.
			assertTrue(optimizer.waitFor(20, TimeUnit.SECONDS));
			assertEquals(0, optimizer.exitValue());
			// A set is compared because the file's labels repeat and its order is not checked; 99
			// must be gone.
			assertEquals(Set.of("3", "12"), new ReaderTxt(folder.resolve("locked.txt").toString()).getFileContents().stream().map(Node::getValue).collect(Collectors.toSet()));
		} finally {
			// This has no effect on a process that has already ended, but it stops a hung child
			// after a failed assertion.
			optimizer.destroyForcibly();
			// Reverse order visits children before their parents, so each directory is already
			// empty when it is deleted.
			try (Stream<Path> files = Files.walk(appData)) { files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
		}
	}

	/** Sends WM_DELETE_WINDOW to the top-level window with this title, once it exists. */
	private static void sendClose(final String title) throws Exception {
		final X11 x = X11.INSTANCE;
		// Per Xlib, a null display name opens the display named by the DISPLAY environment
		// variable.
		final X11.Display display = x.XOpenDisplay(null);
		try {
			final X11.Window window = findWindow(x, display, title);
			final X11.XEvent event = new X11.XEvent();
			event.setType(X11.XClientMessageEvent.class);
			event.xclient.type = X11.ClientMessage;
			event.xclient.display = display;
			event.xclient.window = window;
			// The ICCCM close request is a ClientMessage of type WM_PROTOCOLS whose first data
			// long is the WM_DELETE_WINDOW atom.
			event.xclient.message_type = x.XInternAtom(display, "WM_PROTOCOLS", false);
			// Format 32 makes the receiver read the data as longs, which is why the union's long
			// array is selected below.
			event.xclient.format = 32;
			event.xclient.data.setType(NativeLong[].class);
			event.xclient.data.l[0] = new NativeLong(x.XInternAtom(display, "WM_DELETE_WINDOW", false).longValue());
			// With propagate false and an empty event mask, Xlib delivers the event to the client
			// that created the window.
			x.XSendEvent(display, window, 0, new NativeLong(0), event);
			// This pushes the queued request to the server before the display is closed.
			x.XFlush(display);
		} finally {
			x.XCloseDisplay(display);
		}
	}

	private static X11.Window findWindow(final X11 x, final X11.Display display, final String title) throws Exception {
		// The loop polls every 100 ms for up to 10 seconds, because the window may not be mapped
		// yet when stdout reports "-1".
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			final PointerByReference children = new PointerByReference();
			final IntByReference count = new IntByReference();
			// Only direct children of the root are searched; the returned root and parent are
			// ignored.
			x.XQueryTree(display, x.XDefaultRootWindow(display), new X11.WindowByReference(), new X11.WindowByReference(), children, count);
			// With zero children the list pointer is not dereferenced, and an empty array is used
			// instead.
			for (long id : count.getValue() == 0 ? new long[0] : children.getValue().getLongArray(0, count.getValue())) {
				final PointerByReference name = new PointerByReference();
				final X11.Window window = new X11.Window(id);
				// XFetchName returns nonzero only when the window has a name; the returned string
				// must be released with XFree.
				if (x.XFetchName(display, window, name) != 0) {
					final Pointer text = name.getValue();
					final boolean found = title.equals(text.getString(0));
					x.XFree(text);
					if (found)
						return window;
				}
			}
			x.XFree(children.getValue());
		}
		// Throwing AssertionError fails the test when no window title matches in time.
		throw new AssertionError("no window " + title);
	}
}
