/*
 * File system helpers. They count newline bytes in a file, test whether a file or directory is
 * empty, delete a directory tree, and start a new JVM on the jar that holds a given class. Most
 * report problems by throwing; isDirectoryEmpty instead returns false on any error.
 */
package utility;

import exception.checked.TextException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public final class FileHandling {

    public static final int countLines(String filepath) throws Exception {

        try ( InputStream is = new BufferedInputStream(new FileInputStream(filepath))) {
            byte[] c = new byte[1024];

            int readChars = is.read(c);
            if (readChars == -1) {
                // bail out if nothing to read
                return 0;
            }

            int count = 0;
            // Full buffers are scanned over all 1024 bytes; the first shorter read moves on to the
            // loop that scans only readChars bytes.
            while (readChars == 1024) {
                for (int I = 0; I < 1024;) {
                    if (c[I++] == '\n') {
                        ++count;
                    }
                }
                readChars = is.read(c);
            }

            // count remaining characters
            while (readChars != -1) {
                for (int I = 0; I < readChars; ++I) {
                    if (c[I] == '\n') {
                        ++count;
                    }
                }
                readChars = is.read(c);
            }

            // Counts '\n' bytes, but a file that has content without any newline counts as 1. For
            // example, "a\nb" gives 1, "a\nb\n" gives 2, and an empty file gives 0 from the early
            // return.
            return count == 0 ? 1 : count;
        }
    }

    /**
     * Returns true if the specified file is empty.
     */
    public static final boolean isFileEmpty(Path filename) throws FileNotFoundException, Exception {
        return isFileEmpty(filename.toAbsolutePath().toString());
    }

    /**
     * Returns true if the specified file is empty.
     */
    public static final boolean isFileEmpty(String filename) throws FileNotFoundException, Exception {
        // Reading a single byte is enough; -1 means there is no content. A missing file throws
        // FileNotFoundException.
        try (FileInputStream input = new FileInputStream(filename)) {
            return input.read() == -1;
        }
    }

    public static final boolean isDirectoryEmpty(String filepath) {
        return isDirectoryEmpty(Paths.get(filepath));
    }

    /**
     * A missing or unreadable directory also gives false, the same result as a non-empty one.
     */
    public static final boolean isDirectoryEmpty(Path directory) {
        try (Stream<Path> entries = Files.list(directory)) {
            return !entries.findFirst().isPresent();
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Deletes depth-first, removing children before their directory. For a plain file, listFiles
     * returns null, so only the file itself is deleted. A missing path returns without error, and
     * a failed delete throws a TextException naming the path.
     */
    public static final void deleteDirectory(Path file) throws Exception {
        if (!file.toFile().exists()) {
            return;
        }

        File[] files = file.toFile().listFiles();
        if (files != null) {
            for (int I = 0; I < files.length; I++) {
                // Symbolic links are removed themselves, not followed.
                if (!Files.isSymbolicLink(files[I].toPath())) {
                    deleteDirectory(files[I].toPath());
                } else {
                    Files.delete(files[I].toPath());
                }
            }
        }

        if (!file.toFile().delete()) {
            throw new TextException("Fehler beim Löschen von " + file.toAbsolutePath().toString() + ".");
        }
    }

    public static final void restartJar(Class<?> mainClass) throws Exception {
        // Resolves the location of the code source that loaded the class.
        String jarPath = new File(mainClass.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Starts "java -jar" on that path, with "java" looked up by the operating system. The new
        // process is only launched: this method does not wait for it or end the current process.
        new ProcessBuilder("java", "-jar", jarPath).start();
    }

}
