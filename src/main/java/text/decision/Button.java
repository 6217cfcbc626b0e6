package text.decision;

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
 * Button für den DecisionText Dialog.
 *
 */
final class Button extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler
{
    private static final long serialVersionUID = 290934402916963151L;

    /**
     * benötigte Parameter für die Zuweisung von einer Funktionalität zu der Decision, wenn welcher Button gedrückt wurde.
     */
    private int state;

    /**
     * Konstruktor der einen DecisionButton erzeugt. Setze alle benötigten Attribute
     * 
     * @param input InputMap des Dialogs
     * @param action ActionMap des Dialogs
     * @param name Name des Buttons
     * @param tooltip Tooltip über dem Button
     * @param shortcut KeyEvent Tastatur zum Auslösen
     * @param state int Zustand beim Auslösen der Aktion
     */
    Button(final InputMap input, final ActionMap action, final String name, final String tooltip, final int shortcut, final int state)
    {
        super(name);
        // state is both this button's index in the dialog's buttons array and the value open()
        // returns when it is pressed; DecisionText passes the loop index here.
        this.state = state;

        setMargin(S_0_0_0_0);
        setPreferredSize(D_120_25);
        setToolTipText(tooltip);

        // setup maps und Listener
        setupMapsAlt(this, input, action, shortcut);
        addActionListener(this);
    }

    /**
     * Get den Dialog in dem der Button sich befindet.
     * 
     * @return Dialog
     */
    private final DecisionText getDialog()
    {
        // Only valid once the button sits inside a DecisionText; before that getWindowAncestor
        // yields null.
        return (DecisionText) SwingUtilities.getWindowAncestor(this);
    }

    @Override
    public final IFocusableComponent tabForward()
    {
        DecisionText dialog = getDialog();
        // Tab wraps around: with three buttons, forward from 2 goes to 0.
        if (state == dialog.buttons.length - 1)
            return dialog.buttons[0];
        else
            return dialog.buttons[state + 1];
    }

    @Override
    public final IFocusableComponent tabPrevious()
    {
        DecisionText dialog = getDialog();
        // Backward from 0 wraps to the last button.
        if (state == 0)
            return dialog.buttons[dialog.buttons.length - 1];
        else
            return dialog.buttons[state - 1];
    }

    /**
     * Aktion beim Drücken des Knopfes.
     */
    @Override
    public final void actionPerformed(final ActionEvent e)
    {
        // wrong mouse button check
        //@formatter:off
        if (!Modifiers.isAltOrMouse(e))
            return;
        //@formatter:on

        DecisionText dialog = getDialog();
        // The choice is stored before dispose so open() reads it once the dialog has closed.
        dialog.state = state;
        dialog.dispose();
    }
}
