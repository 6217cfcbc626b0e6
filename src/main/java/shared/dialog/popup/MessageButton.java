/*
 * The only button of a MessagePopup. It registers its Alt shortcut in the dialog's shared maps,
 * keeps Tab focus on itself because nothing else in the dialog takes focus, and on a qualifying
 * activation disposes the window that contains it, with no result recorded.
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

final class MessageButton extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler {
    
    private static final long serialVersionUID = -9028209268413967812L;
    
    
    MessageButton(final InputMap input, final ActionMap action, final String title, final int shortcut, final String tooltip) {
        
        super(title);
        
        setMargin(S_0_0_0_0);
        setPreferredSize(D_120_25);
        setToolTipText(tooltip);
        
        setupMapsAlt(this, input, action, shortcut);
        addActionListener(this);
    }
    
    
    // TabHandler
    @Override
    public final IFocusableComponent tabForward() {
        // Tab in either direction returns this button, so focus never leaves it.
        return this;
    }

    @Override
    public final IFocusableComponent tabPrevious() {
        return this;
    }
    
    // ActionListener
    @Override
    public final void actionPerformed(final ActionEvent event) {
        // Events that Modifiers.isAltOrMouse rejects leave the popup open.
        if(!Modifiers.isAltOrMouse(event))
            return;
        // Disposes whichever window holds the button, not only a MessagePopup.
        SwingUtilities.getWindowAncestor(this).dispose();
    }
    
    
}
