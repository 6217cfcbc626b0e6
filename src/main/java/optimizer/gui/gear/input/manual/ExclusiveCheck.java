/*
 * Check box that shows the exclusive type box only while it is selected. It always hides the
 * faction box and the hero button, and their setVisible(false) resets what they hold.
 */
package optimizer.gui.gear.input.manual;

import element.button.toggle.MyCheckBox;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

public class ExclusiveCheck extends MyCheckBox implements ActionListener, ComponentSearch, Dimensions {

	ExclusiveCheck() {
		super("Exclusive");
		setPreferredSize(D_120_25);
		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// For events that Modifiers.isAltOrMouse rejects, invertSelection is applied and the panel
		// is left unchanged.
		if (!Modifiers.isAltOrMouse(event)) {
			invertSelection(this);
			return;
		}

		// There is no null check here, so the box must sit inside a ManualInputPanel when it is
		// used.
		ManualInputPanel panel = getManualPanel(this);
		panel.exclusiveTypeBox.setVisible(isSelected());
		panel.exclusiveDataFactionBox.setVisible(false);
		panel.exclusiveDataHeroButton.setVisible(false);
		panel.revalidate();
		panel.repaint();
	}

}
