/*
 * Check box labelled "Ancient" that is part of the manual panel's tab cycle. Tab moves forward to
 * variantCheck and back to substat4Type, and every action asks the enclosing ManualInputPanel to
 * fire a piece update.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;
import element.button.toggle.MyCheckBox;

import inputHandling.event.TabHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class AncientCheck extends MyCheckBox implements ActionListener, ComponentSearch, Dimensions, TabHandler {
	AncientCheck() {
		super("Ancient");
		setPreferredSize(D_120_25);
		addActionListener(this);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).variantCheck;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat4Type;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		ManualInputPanel panel = getManualPanel(this);
		// The panel is null while the box is not inside a ManualInputPanel; the update is then
		// skipped.
		if (panel != null) {
			panel.firePieceUpdated();
		}
	}
}
