/*
 * A decision-dialog button that knows its own index in the owning DecisionPopup's buttons array.
 * Tab and shift-tab wrap around that array by reaching the dialog through the enclosing window.
 * Activation records the index as the dialog's result and closes the dialog.
 */
package popup.decision;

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

final class Button extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler {

	private static final long serialVersionUID = 4729126820148549144L;

	private final int state;

	Button(InputMap im, ActionMap am, String s, int mnemonic, String tooltip, int state) {
		super(s);
		this.state = state;
		setMargin(S_0_0_0_0);
		setPreferredSize(D_120_25);
		setToolTipText(tooltip);
		setupMapsAlt(this, im, am, mnemonic);
		addActionListener(this);
	}

	/**
	 * The cast requires the button to sit inside a DecisionPopup window.
	 */
	private final DecisionPopup getDialog() {
		return (DecisionPopup) SwingUtilities.getWindowAncestor(this);
	}

	@Override
	public final IFocusableComponent tabForward() {
		DecisionPopup dialog = getDialog();
		// Wraps from the last button to the first; with three buttons, index 2 goes to 0.
		if (state == dialog.buttons.length - 1)
			return dialog.buttons[0];
		return dialog.buttons[state + 1];
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		DecisionPopup dialog = getDialog();
		// Wraps from the first button to the last; with three buttons, index 0 goes to 2.
		if (state == 0)
			return dialog.buttons[dialog.buttons.length - 1];
		return dialog.buttons[state - 1];
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Action events that come neither from Alt with the mnemonic nor from the mouse leave the
		// dialog open and its result unchanged.
		if (!Modifiers.isAltOrMouse(e))
			return;
		DecisionPopup dialog = getDialog();
		// The index is stored before dispose so that open() reads it once setVisible returns.
		dialog.state = state;
		dialog.dispose();
	}
}
