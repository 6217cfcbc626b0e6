package file;

import java.awt.Component;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.SwingUtilities;

import popup.message.MessagePopup;

public final class FilePermission {

	// access und lock müssen für den Lock brauchbar bleiben, bis er
	// freigegeben wird
	private RandomAccessFile access;
	private FileLock lock;

	// Instanzen entstehen nur über requestFilePermission
	private FilePermission() {

	}

	// Erzeugt ein FilePermission.
	//
	// Damit das FileLock bleibt, müssen die Instanzvariablen bleiben.
	public static final FilePermission requestFilePermission(String pathToLockFile, Component relative) {
		// Returns null after showing a popup when the lock can't be obtained, so callers must
		// check.
		return new FilePermission().processRequest(pathToLockFile, relative);
	}

	// pathToLockFile: Der zu verwendende Pfad der Sperr-Datei inkl. Dateiname
	private final FilePermission processRequest(String pathToLockFile, Component relative) {
		// Any failure, such as a path without parent or a lock already held in this JVM, ends at
		// the popup.
		try {
			// Dateipfad erzeugen (falls nötig)
			Files.createDirectories(Paths.get(pathToLockFile).getParent());

			// Datei öffnen
			var lockFile = new File(pathToLockFile);
			// Mode "rw" creates the file if absent; an exclusive tryLock needs a writable channel.
			access = new RandomAccessFile(lockFile, "rw");

			// Exklusiven Dateizugriff beantragen und "dauerhaft" behalten
			lock = access.getChannel().tryLock();

			// Datei gesperrt?
			if (lock != null) {
				return this;
			}
			// Ein anderer Prozess hält die Sperre: Datei wieder schließen
			access.close();
		} catch (Exception e) {
			// ignorieren
		}

		// Fehlerbehandlung
		String title = "Dateizugriff verweigert.";
		String body = "Es werden aktuell Daten bearbeitet.";
		new MessagePopup(SwingUtilities.windowForComponent(relative), title, body);

		// Kein Dateizugriff möglich
		return null;
	}

	// Gibt die Sperre frei und schließt die Sperr-Datei
	public final boolean releaseFilePermission(Component relative) {
		try {
			// Every instance handed out has both fields set, because a failed request returns null
			// instead. The lock is released before its channel closes.
			lock.release();
			access.close();

			return true;
		} catch (Exception exception) {
			String title = "Fehler beim Abgeben des Dateizugriffs";
			String body = //
					"Bis zu einem Programm-Neustart können keine Dateien mehr bearbeitet werden.";
			new MessagePopup(SwingUtilities.windowForComponent(relative), title, body);
		}

		return false;
	}
}
