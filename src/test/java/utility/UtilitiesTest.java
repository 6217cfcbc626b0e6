/*
 * Writes a small text file with FileData, WriterTxt and ReaderTxt and reads it back as nodes,
 * checking values and summed progress. It also checks that a FilePermission lock blocks another
 * lock until released, that the log keeps an exception's class, message and stack, and that the
 * application path is taken from where a class was loaded. The last test pins number formatting,
 * rounding, decimal cutting and the range checks.
 */
package utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import check.CheckDouble;
import check.CheckInt;

import element.ProgressDisplay;

import exception.checked.TextException;

import file.FilePermission;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import misc.Log;

import number.NumberFormat;
import number.NumberMisc;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import text.StringManipulate;

import txt.Node;
import txt.ReaderTxt;
import txt.WriterTxt;

/**
 * Text files written with FileData read back as nodes, a file lock holds until it is released, the
 * log keeps an exception, the application path is the folder of the code, and the number, text and
 * check helpers the jobs rest on.
 */
class UtilitiesTest {

	@TempDir
	Path dir;

	@Test
	void txtFilesReadBackWhatWasWrittenAndReportProgress() throws Exception {
		// Index 0 opens and index 7 closes the piece; the three data lines start at indices 1, 3
		// and 5 between them.
		final String[] data = new String[8];
		data[0] = FileData.lineOpen("piece");
		// The comma in the value must survive the round trip unchanged.
		FileData.dataLine("name", "Ring, alt", 1, data, 1);
		FileData.dataLine("level", 15, 1, data, 3);
		// A boolean true reads back as the text 1.
		FileData.dataLine("locked", true, 1, data, 5);
		data[7] = FileData.lineClose("piece");
		// The sub folder does not exist in the fresh temporary folder, so writing must succeed
		// without it.
		final String path = dir.resolve("sub/piece.txt").toString();
		final AtomicInteger progress = new AtomicInteger();
		final ProgressDisplay display = new ProgressDisplay() {
			@Override public void addProgress(final int percent) { progress.addAndGet(percent); }
		};

		// Writer and reader each get 50, and the assertion below expects their reports to add to
		// exactly 100.
		new WriterTxt(path, display, 50).write(data, false);
		final List<Node> nodes = new ReaderTxt(path, display, 50).getFileContentsWithException();

		assertEquals(100, progress.get());
		final List<String> values = new ArrayList<>();
		nodes.get(0).getSubnodes().forEach(node -> values.add(node.getName() + "=" + node.getValue()));
		assertEquals(List.of("name=Ring, alt", "level=15", "locked=1"), values);
		// A missing file gives an empty list here, not an exception.
		assertEquals(0, new ReaderTxt(dir.resolve("missing.txt").toString()).getFileContents().size());
	}

	@Test
	void aFileLockHoldsUntilReleased() throws Exception {
		// The lock folder does not exist yet either.
		final Path lockFile = dir.resolve("lock/locked.lock");
		final FilePermission permission = FilePermission.requestFilePermission(lockFile.toString(), null);
		assertNotNull(permission);
		try (FileChannel channel = FileChannel.open(lockFile, StandardOpenOption.WRITE)) {
			// FileChannel throws this when the same JVM already holds an overlapping lock, so it
			// proves the permission still holds its lock.
			assertThrows(OverlappingFileLockException.class, channel::tryLock);
		}
		assertTrue(permission.releaseFilePermission(null));
		// After the release, a new request on the same file succeeds again.
		assertTrue(FilePermission.requestFilePermission(lockFile.toString(), null).releaseFilePermission(null));
	}

	@Test
	void theLogKeepsTheException() throws Exception {
		final Exception exception = new IllegalStateException("kaputt");
		Log.logException(exception, dir.resolve("log").toString());
		// Only the first file is read, since the log folder is new and is expected to hold one
		// file.
		try (var files = Files.list(dir.resolve("log"))) {
			final List<String> lines = Files.readAllLines(files.findFirst().orElseThrow());
			assertEquals(List.of("java.lang.IllegalStateException", "kaputt"), lines.subList(0, 2));
			// Class name, message, then one line per stack frame, so 2 plus the frame count.
			assertEquals(exception.getStackTrace().length + 2, lines.size());
		}
		assertFalse(Log.exceptionToMessage(exception, "<br>").contains("\n"));
	}

	@Test
	void theApplicationPathIsTheFolderAboveTheCode() throws Exception {
		// Classes in a folder whose name has a space, which the code source URL escapes.
		final Path classes = dir.resolve("my app/classes");
		Files.createDirectories(classes.resolve("utility"));
		try (var in = CheckUtility.class.getResourceAsStream("CheckUtility.class")) {
			Files.copy(in, classes.resolve("utility/CheckUtility.class"));
		}
		// The parent is null, so the copied class file is loaded, not the one on the test
		// classpath.
		try (var loader = new URLClassLoader(new URL[] { classes.toUri().toURL() }, null)) {
			final Class<?> clazz = loader.loadClass("utility.CheckUtility");
			// The expected path is the folder above classes, with the escaped space back as a
			// plain space.
			assertEquals(dir.resolve("my app").toString(), FilePath.determineApplicationPath(clazz));
		}
	}

	@Test
	void numbersAndChecks() throws Exception {
		// A maximum of 100 has three digits, so 7 is padded to 007.
		assertEquals("007", NumberFormat.formatWithLeadingZeros(7, 100));
		assertEquals(1536, NumberFormat.unitToByte(NumberFormat.byteToUnit(1536)));
		// 2147483647 has 10 digits and 9223372036854775807 has 19.
		assertEquals(10, NumberMisc.numberOfDigits(Integer.MAX_VALUE));
		assertEquals(19, NumberMisc.numberOfDigits(Long.MAX_VALUE));
		assertEquals(2.35, NumberMisc.round(2.345, 2));
		assertEquals("12345678", StringManipulate.cutDecimals(12345678f));
		assertEquals("0", StringManipulate.cutDecimals(0.0005f));
		// The fraction is dropped, not rounded, so .5 does not make 123456790.
		assertEquals("123456789", StringManipulate.cutDecimals(123456789.5));

		// -3 lies outside 0 to 5 but is let through as the extra allowed value.
		assertEquals(-3, CheckInt.checkIntRange("k", "-3", 0, 5, -3));
		assertThrows(TextException.class, () -> CheckInt.checkIntRange("k", "6", 0, 5));
		assertThrows(TextException.class, () -> CheckDouble.checkDouble("k", "Infinity"));
		assertEquals(1000.0, CheckDouble.checkDouble("k", "1e3", true));
	}

}
