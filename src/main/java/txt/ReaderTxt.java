package txt;

import element.ProgressDisplay;

import exception.checked.FileNotFoundException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import text.StringManipulate;

/**
 * Reader für einen Datensatz und einer bestimmten Beschreibungssprache, um diesen in Unterknoten aufzuteilen.
 *
 */
public class ReaderTxt
{
    // attributes
    private String path;
    /**
     * May be null when no progress is shown.
     */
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
    public ReaderTxt(String path)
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
    public ReaderTxt(String path, ProgressDisplay display, int progressToAdd)
    {
        this.path = path;
        this.display = display;
        this.progressToAdd = progressToAdd;
    }

    /**
     * Get den Inhalt einer Textdatei. Bei einem Fehler wird eine leere Liste zurückgegeben.
     * 
     * @return ArrayList der Nodes
     */
    public ArrayList<Node> getFileContents()
    {
        try
        {
            // Any failure, including a malformed header, yields an empty list; progress already
            // reported stays.
            return getFileContentsWithException();
        }
        catch (Exception e)
        {
            return new ArrayList<Node>(0);
        }
    }

    /**
     * Get den Inhalt einer Textdatei, wenn eine vorhanden ist. Ansonsten wird eine FileNotFoundException geworfen. Es werden mehrere
     * Werte/Arrays zurückgegeben, da in der Textdatei verschachtelte Elemente liegen können. Es wird erst in die erstbeste Subnode
     * gedrungen, bevor mit dem nächsten Element auf der höheren Ebene weitergearbeitet wird.
     * 
     * @return ArrayList der Nodes
     * @throws Exception, FileNotFoundException Wenn die übergebene Datei nicht existiert
     */
    public ArrayList<Node> getFileContentsWithException() throws Exception, FileNotFoundException
    {
        // file exists -> not exists -> exception
        File file = new File(path);
        if (!file.exists())
            throw new FileNotFoundException();

        // read the file lines
        String[] lines = readFile();

        // prepare the display progress
        lastIntegerProgress = 0;
        totalProgress = 0;
        // Each consumed line adds progressToAdd / lines.length, e.g. 100 over 8 lines is 12.5 per
        // line. With no lines the quotient is infinite, but no line is consumed so it is never
        // used; the final bonus adds the full amount.
        progressPerElement = progressToAdd / (float) lines.length;

        // parse the elements to nodes
        ArrayList<Node> nodes = parseElements(lines, new AtomicInteger(0));

        // add the complete bonus
        ProgressDisplay.addProgress(display, progressToAdd - lastIntegerProgress);

        // return the content
        return nodes;
    }

    private final String[] readFile() throws Exception
    {
        ArrayList<String> rawLines = new ArrayList<String>();
        try (BufferedReader br = new BufferedReader(new FileReader(path, StandardCharsets.UTF_8)))
        {
            String rawLine;
            while ((rawLine = br.readLine()) != null)
            {
                // remove empty spaces
                rawLine = StringManipulate.removeSpaces(rawLine);
                // Lines are trimmed and blank ones dropped here, so blank lines and edge
                // whitespace never count toward a value's length.
                if (rawLine.isEmpty())
                    continue;

                // add cropped string
                rawLines.add(rawLine);
            }
            return rawLines.toArray(new String[rawLines.size()]);
        }
    }

    /**
     * Diese Methode parst die Elemente der aktuellen Ebene als Nodes und gibt sie als Liste zurück.
     * 
     * @param lines String[] der Elemente
     * @param index AtomicInteger der den Index angibt des aktuellen Elements
     * @return ArrayList der bearbeiteten Elemente
     * @throws Exception Generic
     */
    public final ArrayList<Node> parseElements(String[] lines, AtomicInteger index) throws Exception
    {
        ArrayList<Node> nodes = new ArrayList<Node>();

        // parse the file
        while (index.get() < lines.length)
        {
            // index is shared with recursive calls, so nested levels advance the same position.
            // Lines that are neither "#>" nor "#<" are skipped. A "#<" at top level stops the
            // whole parse and later lines are ignored.
            String line = lines[index.get()];

            // end codes
            if (line.startsWith("#<"))
            {
                // increment because we end this and continue on the last layer
                increment(index);

                // end of line group
                break;
            }

            // node with name and length
            else if (line.startsWith("#>"))
            {
                // add the node
                Node node = parseSingleNode(lines, index);
                nodes.add(node);
            }

            // next line
            else
                increment(index);
        }

        return nodes;
    }

    /**
     * A header line is "#>name_length". Length -1 means child nodes follow until a "#<" line;
     * otherwise the next lines are joined without separators and cut to length characters.
     * Example: "#>title_5" followed by "Hel" and "lo world" gives value "Hello", and the rest of
     * "lo world" is consumed and lost.
     */
    private final Node parseSingleNode(String[] lines, AtomicInteger index) throws Exception
    {
        // get this line from start of element
        String nodeData = lines[increment(index)];

        // get substring and find name
        nodeData = nodeData.substring(2);
        // The name ends at the last '_', so "#>a_b_3" gives name "a_b" and length 3; a header
        // without '_' throws.
        String name = extractNodeName(nodeData);

        // length to read
        int length = extractValueLength(nodeData);

        // create new node
        Node node = new Node();
        node.name = name;

        // node with subnodes
        if (length == -1)
        {
            // The recursive call consumes lines up to and including the matching "#<".
            node.nodes = new ArrayList<>(parseElements(lines, index));
        }
        // node with data in it
        else
        {
            StringBuilder sb = new StringBuilder();
            // Data lines are taken raw, even if they start with "#>" or "#<". A length of 0 or
            // below -1 reads no lines and leaves the value empty; end of file ends the value
            // early.
            int stillToRead = length;

            // continue until all elements are set
            while (stillToRead > 0 && index.get() < lines.length)
            {
                nodeData = lines[increment(index)];
                int dataLength = nodeData.length();

                // only append the wanted characters
                if (stillToRead >= dataLength)
                {
                    sb.append(nodeData);
                    stillToRead -= dataLength;
                }
                else
                {
                    sb.append(nodeData, 0, stillToRead);
                    stillToRead = 0;
                }
            }

            // save node
            node.value = sb.toString();
        }

        return node;
    }

    private final int increment(AtomicInteger index)
    {
        totalProgress += progressPerElement;
        // Only whole steps are reported: with 12.5 per line the display gets 12, 13, 12, 13. Any
        // fraction left at the end is added by the final bonus.
        ProgressDisplay.addProgress(display, (int) totalProgress - lastIntegerProgress);
        lastIntegerProgress = (int) totalProgress;

        // Returns the index before incrementing, so lines[increment(index)] reads the current line
        // and advances.
        return index.getAndIncrement();
    }

    /**
     * Aus dem gegebenen Node-Namen soll der Name aktuell extrahiert werden.
     * 
     * @param in String mit dem Node-Namen
     * @return Node-Name
     * @throws Exception Generic
     */
    private final String extractNodeName(String in) throws Exception
    {
        return in.substring(0, in.lastIndexOf('_'));
    }

    /**
     * Aus dem gegebenen Node-Namen soll die Wertlänge extrahiert werden.
     * 
     * @param in String mit dem Node-Namen
     * @return Wertlänge
     * @throws Exception Generic
     */
    private final int extractValueLength(String in) throws Exception
    {
        return Integer.parseInt(in.substring(in.lastIndexOf('_') + 1));
    }

}
