package txt;

import java.util.ArrayList;

/**
 * Container um verschachtelte Daten abzuspeichern. Besitzt einen Namen als String und einen String in dem die Daten stehen. Es können
 * weitere Nodes gehalten werden.
 *
 */
public class Node
{
    protected String name;
    protected String value;
    protected ArrayList<Node> nodes = new ArrayList<Node>();

    /**
     * Konstruktor der einen leeren Node erstellt. Nützlich um einen leeren Node zurückgeben zu können.
     */
    public Node()
    {
        // Empty strings rather than null, so getName and getValue of an empty Node give "".
        this("", "");
    }

    /**
     * Normalkonstruktor für einen Node in der ein Name und Werte angegeben wird.
     * 
     * @param name Name der Node
     * @param data Daten der Node
     */
    public Node(final String name, final String data)
    {
        this.name = name;
        this.value = data;
    }

    /**
     * Eine Node hinzufügen um eine verschachtelte Struktur zu ermöglichen.
     * 
     * @param node Node die bei dieser untergeordnet werden soll
     * 
     */
    public final void addNode(final Node node)
    {
        // No null or duplicate check; order of addition is kept.
        nodes.add(node);
    }

    /**
     * Get den Namen dieser Node.
     * 
     * @return Name
     */
    public final String getName()
    {
        return name;
    }

    /**
     * Get den Wert dieser Node als String. Als Standard ist dieser leer.
     * 
     * @return Wert als String
     */
    public final String getValue()
    {
        return value;
    }

    /**
     * Get die Liste der Nodes, die sich in dieser Node befinden.
     * 
     * @return ArrayList der Nodes
     */
    public final ArrayList<Node> getSubnodes()
    {
        // Returns the live list, so changes through it alter this node. ReaderTxt replaces the
        // list directly through the protected field.
        return nodes;
    }

    /**
     * Erzeuge einen String, der den Namen und den Wert der Node zeigt.
     */
    @Override
    public final String toString()
    {
        return "Node - Name: " + name + " | Data: " + value;
    }

}
