/*
 * One-button notice dialog. Every constructor passes its arguments down to the last one, which
 * builds the two labels, the separator and the button, stacks them in one column, runs setupThis,
 * focuses the button and shows the dialog. Creating the object is therefore enough to display it,
 * as DataLocator does on startup failure. The default button is labelled "Ok" with Alt+O; the
 * three-argument forms show as errors.
 */
package shared.dialog.popup;

import dialog.AbstractDialog;

import element.misc.MyLabel;
import element.misc.MySeparator;

import java.awt.Component;
import java.awt.GridBagConstraints;

import javax.swing.SwingConstants;

import misc.DialogConstants;

import popup.LabelFactory;

import property.Spaces;

import utility.GBHelper;

public final class MessagePopup extends AbstractDialog implements DialogConstants, Spaces {
    
    private static final long serialVersionUID = -3199420625733650769L;
    
    
    MyLabel label1;
    MyLabel label2;
    MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
    MessageButton ok;
    
    
    public MessagePopup(final String title, final String text) {
        // These short forms always show as an error.
        this(DIALOG_ERROR, title, text);
    }
    
    public MessagePopup(final Component comp, final String title, final String text) {
        this(DIALOG_ERROR, comp, title, text);
    }
    
    /**
     * With no component there is no owner, and setupThis centres the dialog on the screen.
     */
    public MessagePopup(final int type, final String title, final String text) {
        this(type, null, title, text);
    }
    
    public MessagePopup(final int type, final Component comp, final String title, final String text) {
        // The shortcut is passed as the char code of 'O' and matches the Alt + O named in the
        // tooltip.
        this(type, comp, title, text, "Ok", "Close dialog and proceed [Alt + O]", 'O');
    }
    
    public MessagePopup(final int type, final Component comp, final String title, final String text, final String buttonText, final String tooltip, final int shortcut) {
        
        super();
        
        createComponents(title, text, buttonText, tooltip, shortcut);
        createGUI();
        setupThis(type, comp);
        initFocus(this, ok);
        
        // Shown from the constructor, after focus is set up, so there is no separate open method.
        setVisible(true);
    }
    
    
    private final void createComponents(final String title, final String text, final String buttonText, final String tooltip, final int shortcut) {
        
        final var labels = LabelFactory.createLabels(title, text);
        label1 = labels[0];
        label2 = labels[1];
        
        ok = new MessageButton(input, action, buttonText, shortcut, tooltip);
    }
    
    private final void createGUI() {
        
        GBHelper helper = new GBHelper(mainPanel);

        helper.GBHor(label1, 0, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_5_5_2_5);
        helper.GBHor(label2, 0, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_2_5_2_5);
        helper.GBHor(separator, 0, 2, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_2_5_2_5);
        // Weight 1.0 in both directions with a NORTHEAST anchor keeps the button in the top-right
        // corner of the spare space; it shares column 0 with the labels.
        helper.GBNone(ok, 0, 3, GridBagConstraints.NORTHEAST, 1.0, 1.0, 1, 1, S_2_5_5_5);
    }
    
    
}
