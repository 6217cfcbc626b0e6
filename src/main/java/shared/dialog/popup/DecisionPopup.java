/*
 * Modal-style choice dialog: two text labels, a separator and a single row of DecisionButtons, one
 * per entry in the button texts. The texts, tooltips and shortcuts arrays are read in parallel by
 * index, and def and abort are button indexes. state starts as abort, and a pressed button
 * overwrites it with its own index; Escape or closing the window disposes the dialog without
 * touching it. open shows the dialog and returns state. Left and Right arrows move focus along the
 * row without wrapping, unlike Tab.
 */
package shared.dialog.popup;

import array.ArrayMatch;

import dialog.AbstractDialog;

import element.misc.MyLabel;
import element.misc.MySeparator;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.SwingConstants;

import misc.DialogConstants;

import popup.LabelFactory;

import property.Spaces;

import utility.GBHelper;

public final class DecisionPopup extends AbstractDialog implements DialogConstants, Keys, Spaces {
    
    private static final long serialVersionUID = -7129356443942664278L;
        
    
    /**
     * Both labels come from LabelFactory.createLabels, which returns them as a pair.
     */
    MyLabel label1;
    MyLabel label2;
    MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
    DecisionButton[] buttons;
    
    /**
     * Package-private so DecisionButton can write its index here before disposing the dialog.
     */
    int state;
    
    
    public DecisionPopup(final String title, final String text, final String[] buttons, final String[] tooltips, final int[] shortcuts, final int abort) {
        // The dialog shows as an error, and focus starts on the last button.
        this(DIALOG_ERROR, title, text, buttons, tooltips, shortcuts, abort);
    }
    
    public DecisionPopup(final int type, final String title, final String text, final String[] buttons, final String[] tooltips, final int[] shortcuts, final int abort) {
        // With no component the dialog has no owner, and the initial focus goes to the last
        // button.
        this(type, null, title, text, buttons, tooltips, shortcuts, buttons.length - 1, abort);
    }
    
    public DecisionPopup(final Component comp, final String title, final String text, final String[] buttons, final String[] tooltips, final int[] shortcuts, final int def, final int abort) {
        this(DIALOG_ERROR, comp, title, text, buttons, tooltips, shortcuts, def, abort);
    }
    
    public DecisionPopup(final int type, final Component comp, final String title, final String text, final String[] buttons, final String[] tooltips, final int[] shortcuts, final int def, final int abort) {
        
        super();
        // Set first, so any close that does not go through a button reports abort.
        this.state = abort;
        
        createComponents(title, text, buttons, tooltips, shortcuts);
        createGUI();
        setupThis(type, comp);
        // Runs after setupThis, once the window is built; a def outside the buttons range throws
        // here.
        initFocus(this, this.buttons[def]);
    }
    
    private final void createComponents(final String title, final String text, final String[] texts, final String[] tooltips, final int[] shortcuts) {
        
        final var labels = LabelFactory.createLabels(title, text);
        label1 = labels[0];
        label2 = labels[1];
        
        final var actionLeft = new ActionLeft();
        final var actionRight = new ActionRight();
        
        final int length = texts.length;
        buttons = new DecisionButton[length];
        for(int i = 0; i < length; ++i) {
            // The loop index becomes the button's state, so a tooltips or shortcuts array shorter
            // than texts throws an index error.
            buttons[i] = new DecisionButton(input, action, texts[i], shortcuts[i], tooltips[i], i);
            buttons[i].addAction(buttons[i], NONE_LEFT_STROKE, "left", actionLeft);
            buttons[i].addAction(buttons[i], NONE_RIGHT_STROKE, "right", actionRight);
        }
    }
    
    private final void createGUI() {
        
        GBHelper helper = new GBHelper(mainPanel);
        
        // Buttons fill grid row 3, one column each; the rows above span all size columns.
        final int size = buttons.length, last = size - 1;
        
        helper.GBHor(label1, 0, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, size, 1, S_5_5_2_5);
        helper.GBHor(label2, 0, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, size, 1, S_2_5_2_5);
        helper.GBHor(separator, 0, 2, GridBagConstraints.NORTH, 1.0, 0.0, size, 1, S_2_5_2_5);
        
        // Only the first button gets horizontal weight 1.0, so it absorbs the spare width and,
        // anchored NORTHEAST, pushes the row to the right; the outer insets are 5 and the gaps
        // between buttons are 2.
        helper.GBNone(buttons[0], 0, 3, GridBagConstraints.NORTHEAST, 1.0, 1.0, 1, 1, S_2_5_5_2);
        
        // Covers only the middle buttons; with 3 buttons it runs once, for i = 1.
        for(int i = 1; i < last; ++i)
            helper.GBNone(buttons[i], i, 3, GridBagConstraints.NORTHEAST, 0.0, 1.0, 1, 1, S_2_2_5_2);
        
        helper.GBNone(buttons[last], last, 3, GridBagConstraints.NORTHEAST, 0.0, 1.0, 1, 1, S_2_2_5_5);
    }
    
    // Public Methods
    public int open() {
        // Returns whatever state holds when setVisible(true) returns: abort, unless a button has
        // written its index by then.
        setVisible(true);
        return state;
    }
    
    
    // Inner Classes
    
    private final class ActionLeft extends DefaultAction {
        @Override
        public final void actionPerformed(final ActionEvent event) {
            // The index of the source button, found by ArrayMatch.match; the leftmost button beeps
            // instead of wrapping.
            final int index = ArrayMatch.match(buttons, event.getSource());
            if(index == 0) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            buttons[0].focus(buttons[index - 1]);
        }
        
        
    }
    
    private final class ActionRight extends DefaultAction {
        @Override
        public final void actionPerformed(final ActionEvent event) {
            final int index = ArrayMatch.match(buttons, event.getSource());
            // The rightmost button beeps instead of wrapping to the first.
            if(index == buttons.length - 1) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
            buttons[0].focus(buttons[index + 1]);
        }
        
        
    }
    
    
}
