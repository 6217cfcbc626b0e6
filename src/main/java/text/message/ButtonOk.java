package text.message;

import element.IFocusableComponent;
import element.button.MyButton;

import inputHandling.event.Modifiers;
import inputHandling.event.TabHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.SwingUtilities;

import property.Dimensions;
import property.Spaces;

/**
 * Knopf der zum Schließen von {@link MessageText} genutzt wird.
 *
 */
final class ButtonOk extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler
{
    private static final long serialVersionUID = 4993115788170922971L;

    /**
     * Konstruktor einen Knopfes der einen Dialog schließt.
     * 
     * @param input InputMap des Dialogs
     * @param action ActionMap des Dialogs
     * @param name Name des Knopfes
     * @param shortcut KeyEvent Taste mit der der Knopf erreicht werden soll
     * @param tooltip Tooltip über dem Knopf
     */
    ButtonOk(final InputMap input, final ActionMap action, final String name, final int shortcut, final String tooltip)
    {
        super(name);

        setMargin(S_0_0_0_0);
        setPreferredSize(D_120_25);
        setToolTipText(tooltip);

        // setup maps und Listener
        setupMapsAlt(this, input, action, shortcut);
        // Pressing closes whichever window holds the button; MessageText gets no result back.
        addActionListener(this);
    }

    @Override
    public final IFocusableComponent tabForward()
    {
        // This is the dialog's only button, so Tab in either direction keeps focus here.
        return this;
    }

    @Override
    public final IFocusableComponent tabPrevious()
    {
        // Same as tabForward.
        return this;
    }

    /**
     * Aktion beim Drücken des Knopfes. Schließt den Dialog.
     */
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
        // wrong mouse button check
        //@formatter:off
        if (!Modifiers.isAltOrMouse(e))
            return;
        //@formatter:on

        // dispose dialog
        SwingUtilities.getWindowAncestor(this).dispose();
    }
}
