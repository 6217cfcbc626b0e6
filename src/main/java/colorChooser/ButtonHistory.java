/*
 * One of the chooser's twenty history slots. Its background holds the stored color, and activating
 * it loads that color into the tab. Tab traversal walks the history array in order, leaving for
 * the alpha spinner after the last slot and for the pipette before the first.
 */
package colorChooser;

import array.ArrayMatch;

import element.IFocusableComponent;
import element.button.MyButton;

import inputHandling.event.Modifiers;
import inputHandling.event.TabHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Colors;
import property.Dimensions;

final class ButtonHistory extends MyButton implements ActionListener, Colors, ComponentSearch, Dimensions, TabHandler {
	private static final long serialVersionUID = 6123130092419996758L;

	ButtonHistory() {
		setBackground(C_WHITE_255_255_255);
		setPreferredSize(D_25_25);

		addActionListener(this);
	}

	// Dynamic traversal [[[
	@Override
	public final IFocusableComponent tabForward() {
		final ColorChooser chooser = getChooser(this);
		// The next index is this button's position plus one. Past the last slot it equals the
		// array length, and focus moves to the alpha spinner.
		final int index = ArrayMatch.match(chooser.colorHistory, this) + 1;

		// Leave the history after its last button
		return index == chooser.colorHistory.length ? chooser.alphaSpinner : chooser.colorHistory[index];
	}
	@Override
	public final IFocusableComponent tabPrevious() {
		final ColorChooser chooser = getChooser(this);
		// Going back from slot 0 gives -1, which moves focus to the pipette.
		final int index = ArrayMatch.match(chooser.colorHistory, this) - 1;

		// Leave the history before its first button
		return index == -1 ? chooser.buttonPipette : chooser.colorHistory[index];
	}
	// ]]]

	// ActionListener [[[
	@Override
	public final void actionPerformed(final ActionEvent e) {
		// The method returns early unless Modifiers.isAltOrMouse accepts the event.
		if(!Modifiers.isAltOrMouse(e)) {
			return;
		}

		// The color goes straight to the tab and skips saveColor, so picking from the history does
		// not re-save it.
		getChooser(this).tab.setColor(getBackground(), null);
	}
	// ]]]
}
