/*
 * Base combo box for choosing a gear attribute, with "-----" as its top string and content drawn
 * from GEAR_ATTRIBUTE_NAMES. Any action on the box asks the enclosing ManualInputPanel to fire a
 * piece update, skipping it when no panel is found.
 */
package optimizer.gui.gear.input.manual;

import array.ArraySplit;

import element.comboBox.PrefilledComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

import shared.interfaces.GearAttribute;

abstract class AttributeBox extends PrefilledComboBox implements Dimensions, GearAttribute {

	AttributeBox() {
		setPreferredSize(D_120_25);
		addActionListener(new Listener());
	}

	@Override
	protected int getContentSize() {
		return GEAR_ATTRIBUTE_AMOUNT;
	}

	@Override
	protected String[] getContent() {
		return ArraySplit.subArray(GEAR_ATTRIBUTE_NAMES, 1, GEAR_ATTRIBUTE_AMOUNT);
	}

	@Override
	protected String getTopString(boolean isEnabled) {
		return "-----";
	}

	final int getSelectedAttribute() {
		// Index 0 gives 0; any other index i gives i - 1, so index 3 gives 2.
		int index = getSelectedIndex();
		return index == 0 ? 0 : index - 1;
	}

	final void setSelectedStat(int stat) {
		// Stat 0 selects index 0; any other stat s selects index s + 1, so stat 2 selects index 3.
		setSelectedIndex(stat == 0 ? 0 : stat + 1);
	}

	private final class Listener implements ActionListener, ComponentSearch {
		@Override
		public void actionPerformed(ActionEvent e) {
			ManualInputPanel panel = getManualPanel(AttributeBox.this);
			if (panel != null) {
				panel.firePieceUpdated();
			}
		}
	}

}
