/*
 * The single confirm button of a MessagePopup. Tab and shift-tab return the button itself, since
 * it is the dialog's only focus target. An activation by Alt with the mnemonic or by the mouse
 * disposes whatever window contains it.
 */
package popup.message;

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

final class ButtonOk extends MyButton implements ActionListener, Dimensions, Spaces, TabHandler {

	private static final long serialVersionUID = -7313226130671132498L;

	ButtonOk(InputMap im, ActionMap am, String s, int mnemonic, String tooltip) {
		super(s);
		setMargin(S_0_0_0_0);
		setPreferredSize(D_120_25);
		setToolTipText(tooltip);
		setupMapsAlt(this, im, am, mnemonic);
		addActionListener(this);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return this;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return this;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Action events from other sources are ignored and leave the window open.
		if (!Modifiers.isAltOrMouse(e))
			return;
		SwingUtilities.getWindowAncestor(this).dispose();
	}
}
