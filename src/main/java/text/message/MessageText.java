package text.message;

import dialog.AbstractDialog;

import element.misc.MySeparator;
import element.text.TextDisplay;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

import misc.DialogConstants;

import property.Spaces;

import utility.GBHelper;

/**
 * Nachrichten Dialog.
 * 
 */
public final class MessageText extends AbstractDialog implements DialogConstants, Spaces
{
    private static final long serialVersionUID = -9180829774066072369L;

    TextDisplay display;
    MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
    ButtonOk ok;

    /**
     * Konstruktor um einen reinen Textdialog zu erzeugen. Es wird ein Dialog erstellt, der mit Ok geschlossen werden kann.
     * 
     * @param text String den der Dialog anzeigen soll
     * 
     */
    public MessageText(final String text)
    {
        // Defaults to an error dialog with no parent.
        this(DIALOG_ERROR, text);
    }

    /**
     * Konstruktor um einen reinen Textdialog zu erzeugen. Es wird ein Dialog erstellt, der mit Ok geschlossen werden kann.
     * 
     * @param type Art des Dialogs: DIALOG_ERROR, DIALOG_WARN oder DIALOG_INFO
     * @param text String den der Dialog anzeigen soll
     * 
     */
    public MessageText(final int type, final String text)
    {
        this(type, null, text);
    }

    /**
     * Konstruktor um einen reinen Textdialog zu erzeugen. Es wird ein Dialog erstellt, der mit Ok geschlossen werden kann.
     * 
     * @param parent Element auf dem der Dialog basieren soll
     * @param text String den der Dialog anzeigen soll
     * 
     */
    public MessageText(final Component parent, final String text)
    {
        // The tooltip names Alt + O to match VK_O; change both together.
        this(DIALOG_ERROR, parent, text, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O);
    }

    /**
     * Konstruktor um einen reinen Textdialog zu erzeugen
     * 
     * @param type Art des Dialogs: DIALOG_ERROR, DIALOG_WARN oder DIALOG_INFO
     * @param parent Element auf dem der Dialog basieren soll
     * @param text String den der Dialog anzeigen soll
     * 
     */
    public MessageText(final int type, final Component parent, final String text)
    {
        this(type, parent, text, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O);
    }

    /**
     * Konstruktor um einen reinen Textdialog zu erzeugen. Der Dialog wird direkt angezeigt.
     * 
     * @param type Art des Dialogs: DIALOG_ERROR, DIALOG_WARN oder DIALOG_INFO
     * @param parent Element auf dem der Dialog basieren soll
     * @param text String den der Dialog anzeigen soll
     * @param button Name des Knopfes
     * @param tip Tooltip des Knopfes
     * @param key KeyEvent der Taste um den Dialog zu bestätigen
     */
    public MessageText(final int type, final Component parent, final String text, final String button, final String tip, final int key)
    {
        // show message dialog
        createComponents(text, button, tip, key);
        // Components must exist before createGUI places them.
        createGUI();
        setupThis(type, parent);
        // Focus is set up before setVisible, because construction itself shows the dialog; there
        // is no separate open().
        initFocus(this, ok);
        setVisible(true);
    }

    /**
     * Initialisiere alle Komponenten des Dialogs. Darunter fallen der DisplayText, der Ok Button und Tooltips.
     */
    private final void createComponents(final String text, final String button, final String tip, final int key)
    {
        display = new TextDisplay(text);
        // ButtonOk takes key before tip, the reverse of this constructor's parameter order.
        ok = new ButtonOk(input, action, button, key, tip);
    }

    /**
     * Platziere die Komponenten innerhalb des Dialogs.
     */
    private final void createGUI()
    {
        GBHelper h = new GBHelper(mainPanel);

        h.GBBoth(display, 0, 0, GridBagConstraints.NORTHWEST, 1.0, 1.0, 1, 1, S_0_0_2_0);
        h.GBHor(separator, 0, 1, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_2_5_2_5);
        h.GBNone(ok, 0, 2, GridBagConstraints.NORTHEAST, 1.0, 0.0, 1, 1, S_2_5_5_5);
    }
}
