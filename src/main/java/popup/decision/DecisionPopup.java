/*
 * A dialog that shows two message lines above a separator and a row of buttons, and reports which
 * button closed it. Construction creates the labels and one Button per entry of sa, lays them out
 * in a grid, configures the window and focuses the default button. open() then shows the dialog
 * and returns state. That field starts as the abort value and is overwritten by a Button with its
 * own index when activated. Left and right arrow keys move focus between neighbouring buttons and
 * beep at either end instead of wrapping.
 */
package popup.decision;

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

	private static final long	serialVersionUID	= 2472165715213650757L;

	MyLabel	label1, label2;
	MySeparator		separator			= new MySeparator(SwingConstants.HORIZONTAL);
	Button[]		buttons;
	/**
	 * Result of open(): abort from construction, or the index of the Button that closed the
	 * dialog.
	 */
	int				state;

	public DecisionPopup(String msg1, String msg2, String[] sa, String[] ta, int[] ma, int abort) { this(DIALOG_ERROR, msg1, msg2, sa, ta, ma, abort); }
	/**
	 * Makes the last button in sa the default focus, with no parent.
	 */
	public DecisionPopup(int type, String msg1, String msg2, String[] sa, String[] ta, int[] ma, int abort) { this(type, null, msg1, msg2, sa, ta, ma, sa.length-1, abort); }
	public DecisionPopup(Component parent, String msg1, String msg2, String[] sa, String[] ta, int[] ma, int defaultbtn, int abort) { this(DIALOG_ERROR, parent, msg1, msg2, sa, ta, ma, defaultbtn, abort); }
	/**
	 * sa, ta and ma are read in parallel by index, so ta and ma need at least as many entries as
	 * sa; defaultbtn must be a valid index into sa.
	 */
	public DecisionPopup(int type, Component parent, String msg1, String msg2, String[] sa, String[] ta, int[] ma, int defaultbtn, int abort) {
		// State is set before anything else, so the abort value is in place even if the dialog
		// closes without a button.
		this.state = abort;
		this.createComponents(msg1, msg2, sa, ta, ma);
		this.createGUI();
		this.setupThis(type, parent);
		this.initFocus(this, buttons[defaultbtn]);
	}
	
	private final void createComponents(String msg1, String msg2, String[] sa, String[] ta, int[] ma) {
		MyLabel[] ls = LabelFactory.createLabels(msg1, msg2);
		label1 = ls[0];
		label2 = ls[1];
		ActionLeft  al = new ActionLeft();
		ActionRight ar = new ActionRight();
		int len = sa.length;
		buttons = new Button[len];
		for (int i = 0; i < len; i++) {
			// The loop index becomes each Button's state, which tabbing and the arrow actions rely
			// on to find neighbours.
			buttons[i] = new Button(input, action, sa[i], ma[i], ta[i], i);
			buttons[i].addAction(buttons[i], NONE_LEFT_STROKE,  "left",  al);
			buttons[i].addAction(buttons[i], NONE_RIGHT_STROKE, "right", ar);
		}
	}
	
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		// Index of the rightmost button; with two buttons the middle loop below is skipped.
		int last = buttons.length -1;
		// Labels and separator span as many grid columns as there are buttons, so they stretch
		// over the whole button row.
		l.GBHor(label1,           0, 0, GridBagConstraints.NORTHWEST, 1D, 0D, buttons.length,           1, S_5_5_2_5);
		l.GBHor(label2,           0, 1, GridBagConstraints.NORTHWEST, 1D, 0D, buttons.length,           1, S_2_5_2_5);
		l.GBHor(separator,        0, 2, GridBagConstraints.NORTH, 1D, 0D, buttons.length,           1, S_2_5_2_5);
		// The first button gets 1D where the others get 0D, and the outer buttons get their own
		// insets so the row's edges differ from the gaps between buttons.
		l.GBNone(buttons[0],      0, 3, GridBagConstraints.NORTHEAST, 1D, 1D, 1,             1, S_2_5_5_2);
		for (int i = 1; i < last; i++) {
		l.GBNone(buttons[i],      i, 3, GridBagConstraints.NORTHEAST, 0D, 1D, 1,             1, S_2_2_5_2);
		}
		l.GBNone(buttons[last], last, 3, GridBagConstraints.NORTHEAST, 0D, 1D, 1,             1, S_2_2_5_5);
	}
	
	/**
	 * Shows the dialog and returns state as it stands after setVisible returns.
	 */
	public int open() {
		setVisible(true);
		return state;
	}
	
	private final class ActionLeft extends DefaultAction {
		@Override public final void actionPerformed(ActionEvent e) {
			// Finds the index of the button that fired; at index 0 nothing lies to the left, so it
			// beeps rather than wrapping as Tab does.
			int i = ArrayMatch.match(buttons, e.getSource());
			if (i == 0) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// Passes the left neighbour to focus, called on buttons[0].
			buttons[0].focus(buttons[i-1]);
		}
	}
	
	private final class ActionRight extends DefaultAction {
		@Override public final void actionPerformed(ActionEvent e) {
			int i = ArrayMatch.match(buttons, e.getSource());
			// The last button has no right neighbour, so it beeps.
			if (i == buttons.length - 1) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			buttons[0].focus(buttons[i+1]);
		}
	}
	
}
