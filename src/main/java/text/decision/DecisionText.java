package text.decision;

import array.ArrayMatch;

import dialog.AbstractDialog;

import element.button.MyButton;
import element.misc.MySeparator;
import element.text.TextDisplay;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.SwingConstants;

import misc.DialogConstants;

import property.Spaces;

import utility.GBHelper;

/**
 * Dialog um zwischen mehreren Optionen zu entscheiden.
 *
 */
public final class DecisionText extends AbstractDialog implements DialogConstants, Keys, Spaces
{
    private static final long serialVersionUID = 6987809027068682154L;

    /**
     * Package-visible so Button can read buttons and write state.
     */
    TextDisplay display;
    MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
    MyButton[] buttons;
    /**
     * Holds def until a button press overwrites it.
     */
    int state;

    /**
     * Konstruktor für einen Decision Auswahl Dialog. Hier kann frei entschieden und
     * bestimmt werden, wieviele Optionen man haben will und welchen Tastaturkombinationen
     * diese zugewiesen werden.
     *
     * Zur Bestätigung der gewünschten Option kann Alt+($Grundknopf) bzw. Klick genutzt werden.
     * 
     * @param message Nachricht die angegzeigt werden soll
     * @param texts Namen der Bezeichnungen der Auswahlknöpfen
     * @param tips Tooltips zu den einzelnen Buttons
     * @param keys Tastenkombinationen zum Auswählen der einzelnen Buttons
     * @param def Option die zurückgegeben wird, wenn der Dialog ohne Knopfdruck geschlossen wird
     */
    public DecisionText(final String message, final String[] texts, final String[] tips, final int[] keys, final int def)
    {
        this(DIALOG_ERROR, message, texts, tips, keys, def);
    }

    /**
     * Konstruktor der wie {@link #DecisionText(String, String[], String[], int[], int)} erstellt wird nur das die Art
     * des Dialogs gewählt werden kann.
     * 
     * @param type Art des Dialogs: DIALOG_ERROR, DIALOG_WARN oder DIALOG_INFO
     * @param message Nachricht die angegzeigt werden soll
     * @param texts Namen der Kurzbezeichnungen der Auswahlknöpfen
     * @param tips Tooltips zu den einzelnen Buttons
     * @param keys Tastenkombinationen zum Auswählen der einzelnen Buttons
     * @param def Option die zurückgegeben wird, wenn der Dialog ohne Knopfdruck geschlossen wird
     */
    public DecisionText(final int type, final String message, final String[] texts, final String[] tips, final int[] keys, final int def)
    {
        // Focus starts on the last option.
        this(type, null, message, texts, tips, keys, texts.length - 1, def);
    }

    /**
     * Konstruktor der einen Auswahldialog erstellt. Der Parent spielt bei der Positionierung des Dialogs eine Rolle.
     * 
     * @param type Art des Dialogs: DIALOG_ERROR, DIALOG_WARN oder DIALOG_INFO
     * @param parent Element um die Positionierung des Dialogs zu erkennen
     * @param message Nachricht die angegzeigt werden soll
     * @param texts Namen der Kurzbezeichnungen der Auswahlknöpfen
     * @param tips Tooltips zu den einzelnen Buttons
     * @param keys Tastenkombinationen zum Auswählen der einzelnen Buttons
     * @param start Button auf dem der Fokus starten soll
     * @param def Option die zurückgegeben wird, wenn der Dialog ohne Knopfdruck geschlossen wird
     */
    public DecisionText(final int type, final Component parent, final String message, final String[] texts, final String[] tips, final int[] keys, final int start, final int def)
    {
        // Set before anything else so closing without a button press returns def.
        state = def;

        // texts, tips and keys are read at the same index, so tips and keys need at least
        // texts.length entries. texts must not be empty, since buttons[0] is accessed while
        // placing and navigating.
        createComponents(message, texts, tips, keys);
        createGUI();
        setupThis(type, parent);
        // start must be a valid index into buttons.
        initFocus(this, buttons[start]);
    }

    /**
     * Initialisiere alle Komponenten des Dialogs. Darunter fallen der DisplayText,
     * jeder Button und Tooltips.
     * 
     * @param message Nachricht die angegzeigt werden soll
     * @param texts Namen der Kurzbezeichnungen der Auswahlknöpfen
     * @param tips Tooltips zu den einzelnen Buttons
     * @param keys Tastenkombinationen zum Auswählen der einzelnen Buttons
     */
    private final void createComponents(final String message, final String[] texts, final String[] tips, final int[] keys)
    {
        display = new TextDisplay(message);

        // Left and Right Actions
        ActionLeft left = new ActionLeft();
        ActionRight right = new ActionRight();

        // create buttons
        buttons = new Button[texts.length];
        for (int i = 0; i < buttons.length; i++)
        {
            // The index i becomes the button's state, so Tab order and the returned value both
            // follow array position.
            buttons[i] = new Button(input, action, texts[i], tips[i], keys[i], i);
            // Plain arrow keys move focus through the shared left and right actions.
            buttons[i].addAction(buttons[i], NONE_LEFT_STROKE, "left", left);
            buttons[i].addAction(buttons[i], NONE_RIGHT_STROKE, "right", right);
        }
    }

    /**
     * Platziere die Komponenten innerhalb des Dialogs.
     */
    private final void createGUI()
    {
        GBHelper h = new GBHelper(mainPanel);
        final int size = buttons.length, last = size - 1;

        // add display and separator
        h.GBBoth(display, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, size, 1, S_0_0_2_0);
        h.GBHor(separator, 0, 1, GridBagConstraints.NORTH, 1.0, 0.0, size, 1, S_2_5_2_5);

        // add buttons
        h.GBNone(buttons[0], 0, 2, GridBagConstraints.NORTHEAST, 1.0, 0.0, 1, 1, S_2_5_5_2);
        // Covers only the inner buttons; first and last get their own insets at the dialog edges.
        // With two options the loop runs zero times.
        for (int i = 1; i < last; i++)
            h.GBNone(buttons[i], i, 2, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_2_2_5_2);
        h.GBNone(buttons[last], last, 2, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_2_2_5_5);
    }

    /**
     * Zeige den Dialog an und gib die gewählte Option zurück.
     * 
     * @return gewählte Option
     */
    public int open()
    {
        setVisible(true);
        // Returns whatever state holds when setVisible returns: a pressed button's index or def.
        return state;
    }

    /**
     * Implementation für die linke Pfeiltaste um den Focus zu bewegen.
     */
    private final class ActionLeft extends DefaultAction
    {
        @Override
        public final void actionPerformed(ActionEvent e)
        {
            int index = ArrayMatch.match(buttons, e.getSource());

            // Left at the first button beeps instead of wrapping, unlike Tab.
            if (index == 0)
                Toolkit.getDefaultToolkit().beep();
            else
                buttons[0].focus(buttons[index - 1]);
        }
    }

    /**
     * Implementation für die rechte Pfeiltaste um den Focus zu bewegen.
     */
    private final class ActionRight extends DefaultAction
    {
        @Override
        public final void actionPerformed(ActionEvent e)
        {
            int index = ArrayMatch.match(buttons, e.getSource());

            // Right at the last button beeps; there is no wrap here either.
            if (index == buttons.length - 1)
                Toolkit.getDefaultToolkit().beep();
            else
                buttons[0].focus(buttons[index + 1]);
        }
    }
}
