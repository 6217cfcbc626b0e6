package txt;

import element.ProgressDisplay;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Writer, der Zeilen in eine Textdatei schreibt.
 *
 */
public class WriterTxt
{
    // attributes
    private String path;
    private String[] data;
    private ProgressDisplay display;
    private int progressToAdd;

    private int lastIntegerProgress;
    private float totalProgress;
    private float progressPerElement;

    /**
     * Konstruktor, der lediglich den Pfad angibt zu der Textdatei und kein ProgressDisplay hat.
     * 
     * @param path Pfad der Textdatei
     */
    public WriterTxt(String path)
    {
        this(path, null, 0);
    }

    /**
     * Konstruktor, der den Pfad zu der Textdatei und das ProgressDisplay angibt.
     * 
     * @param path Pfad der Textdatei
     * @param display ProgressDisplay auf dem der Fortschritt angezeigt wird
     * @param progressToAdd Anteil der Arbeit, der an diesem ProgressDisplay zugewiesen wird
     */
    public WriterTxt(String path, ProgressDisplay display, int progressToAdd)
    {
        this.path = path;
        this.display = display;
        this.progressToAdd = progressToAdd;
    }

    /**
     * Schreibe alle Werte zeilenweise in die Datei.
     *
     * @param data String[] mit allen Inhalten, die gespeichert werden sollen.
     * @param append boolean Bestimmt ob an die Datei angehängt oder sie überschrieben werden soll
     * @throws Exception Wenn das Schreiben fehlschlägt
     */
    public final void write(String[] data, boolean append) throws Exception
    {
        // write the file lines
        this.data = data;
        // data is kept in a field only for writeFile to read.
        writeFile(append);
    }

    /**
     * Schreibe alle Werte zeilenweise in die Datei.
     *
     * @param data ArrayList<String> mit allen Inhalten, die gespeichert werden sollen
     * @param append boolean Bestimmt ob an die Datei angehängt oder sie überschrieben werden soll
     * @throws Exception Wenn das Schreiben fehlschlägt
     */
    public final void write(ArrayList<String> data, boolean append) throws Exception
    {
        // convert the array to string array
        String[] results = data.toArray(new String[data.size()]);
        write(results, append);
    }

    /**
     * On failure inside the writer block, the progress reported so far is taken back before
     * rethrowing, so the display returns to its starting value. Errors from directory creation
     * propagate before any progress is added.
     */
    private final void writeFile(boolean append) throws Exception
    {
        // prepare the display progress
        lastIntegerProgress = 0;
        totalProgress = 0;
        // Empty data divides by 1 instead of 0; the bonus below then adds the full progressToAdd.
        progressPerElement = progressToAdd / (float) (data.length != 0 ? data.length : 1);

        // check directory
        Path parent = Paths.get(path);
        // A root-only path has no name elements and keeps its root; a bare file name has no
        // parent, so no directory is created.
        parent = parent.getNameCount() == 0 ? parent.getRoot() : parent.getParent();
        if (parent != null)
            Files.createDirectories(parent);

        // Opening the writer creates the file, and truncates it unless append is set, even when
        // data is empty.
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(path, StandardCharsets.UTF_8, append)))
        {
            // write instruction for empty string
            if (data.length == 0)
            {
                bw.flush();

                // add the complete bonus
                ProgressDisplay.addProgress(display, progressToAdd - lastIntegerProgress);
                return;
            }

            // write all elements to the file
            for (int i = 0; i < data.length; i++)
            {
                bw.write(data[i]);
                bw.newLine();
                // Flushing each line means lines already written stay in the file if a later one
                // fails.
                bw.flush();

                // prepare progress
                totalProgress += progressPerElement;
                // Whole-number deltas as in ReaderTxt: 100 over 3 lines reports about 33 each
                // time, and the bonus adds the remainder.
                ProgressDisplay.addProgress(display, (int) totalProgress - lastIntegerProgress);
                lastIntegerProgress = (int) totalProgress;
            }

            // add the complete bonus
            ProgressDisplay.addProgress(display, progressToAdd - lastIntegerProgress);
        }
        catch (Exception e)
        {
            // reset old progress since it's not valid
            ProgressDisplay.addProgress(display, -lastIntegerProgress);

            // report
            throw e;
        }
    }
}
