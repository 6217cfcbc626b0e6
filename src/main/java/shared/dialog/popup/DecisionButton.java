/*
 * One choice button in a DecisionPopup. Its state is its position in the popup's buttons array,
 * and Tab and Shift+Tab move through that array with wrap-around. Activating it by its Alt
 * shortcut or by mouse stores that index in the popup's state and disposes the popup, which is how
 * DecisionPopup.open learns the choice. The button must sit inside a DecisionPopup, because
 * getDialog casts the window ancestor to that type.
 */
package shared.dialog.popup;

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

final class DecisionButton extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler {
    
    private static final long serialVersionUID = -5454573630604414519L;
    
    
    /**
     * Index of this button in DecisionPopup.buttons, and the value reported as the user's choice.
     */
    private final int state;
    
    DecisionButton(final InputMap input, final ActionMap action, final String title, final int shortcut, final String tooltip, final int state) {
        
        super(title);
        this.state = state;
        
        setMargin(S_0_0_0_0);
        setPreferredSize(D_120_25);
        setToolTipText(tooltip);
        
        setupMapsAlt(this, input, action, shortcut);
        addActionListener(this);
    }
    
    
    private final DecisionPopup getDialog() {
        return (DecisionPopup) SwingUtilities.getWindowAncestor(this);
    }
    
    
    // TabHandler
    @Override
    public final IFocusableComponent tabForward() {
        final var dialog = getDialog();
        // Wraps around: with 3 buttons, Tab from index 2 goes to index 0, and from index 1 it goes
        // to index 2.
        if(this.state == dialog.buttons.length - 1)
            return dialog.buttons[0];
        else
            return dialog.buttons[this.state + 1];
    }

    @Override
    public final IFocusableComponent tabPrevious() {
        final var dialog = getDialog();
        // Shift+Tab from index 0 wraps to the last button.
        if(this.state == 0)
            return dialog.buttons[dialog.buttons.length - 1];
        else
            return dialog.buttons[this.state - 1];
    }
    
    // ActionListener
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // Events that Modifiers.isAltOrMouse rejects leave the dialog open and its state
        // unchanged.
        if(!Modifiers.isAltOrMouse(event))
            return;
        final var dialog = getDialog();
        // The state is written before dispose so that the value is in place when open() reads it.
        dialog.state = this.state;
        dialog.dispose();
    }
    
}
