/*
 * Finds the directory that holds the given class's code source. A jar URL is cut down to the jar
 * file's own URL, and a drive path without a leading slash gets one added. The parent directory of
 * the resulting file is then returned.
 */
package utility;

import exception.checked.TextException;

import java.io.File;
import java.net.URI;
import java.net.URL;

public final class FilePath {
    public static final String determineApplicationPath(Class<?> clazz) throws Exception {
        URL codeSourceLocation = clazz.getProtectionDomain().getCodeSource().getLocation();
        if(codeSourceLocation == null)
            throw new TextException("Pfad der Hauptklasse nicht bestimmbar.");
        String path = codeSourceLocation.toString();
        if(path.startsWith("jar:")) { // Applikation ist als Jar lauffähig?
            int index = path.indexOf("!/");
            // Strips the "jar:" prefix and everything from "!/" on; for example,
            // "jar:file:/a/b.jar!/x" becomes "file:/a/b.jar".
            path = path.substring(4,index);
        }
        if(path.matches("file:[A-Za-z]:.*")) { // Laufwerkspfad ohne führenden Schrägstrich?
            // Inserts the slash after "file:", so "file:C:/x" becomes "file:/C:/x" before it is
            // parsed as a URI.
            path = new StringBuilder("file:/".length() + path.length() - "file:".length())
                    .append("file:/").append(path.substring("file:".length()))
                    .toString();
            return new File(new URI(path)).getParentFile().getPath();
        } else if(path.startsWith("file:")) { // alle anderen Fälle
            return new File(new URI(path)).getParentFile().getPath();
        } // Pfad passt zu keinem bekannten Muster.
        throw new TextException("Ungültiger Dateipfad.");
    }

}
