/*
 * Combo box for choosing the exclusive type, with "-----" as its top string and content from
 * GEAR_EXCLUSIVE_NAMES. Its selection decides which extra input is shown: index 2 shows the
 * faction box, index 3 shows the hero button, and index 0 hides both. Hiding the box resets it to
 * index 0.
 */
package optimizer.gui.gear.input.manual;

import array.ArraySplit;

import element.comboBox.PrefilledComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

import shared.interfaces.GearExclusive;

public class ExclusiveTypeBox extends PrefilledComboBox implements Dimensions, GearExclusive {

	ExclusiveTypeBox() {
		setPreferredSize(D_120_25);
		setVisible(false);
		addActionListener(new Listener());
	}

	@Override
	public final void setVisible(boolean visible) {
		// The reset happens before hiding, so a hidden box reports exclusive type 0 from
		// getExclusiveType.
		if (!visible) {
			setSelectedIndex(0);
		}
		super.setVisible(visible);
	}

	@Override
	protected int getContentSize() {
		return GEAR_EXCLUSIVE_AMOUNT;
	}

	@Override
	protected String[] getContent() {
		return ArraySplit.subArray(GEAR_EXCLUSIVE_NAMES, 1, GEAR_EXCLUSIVE_AMOUNT);
	}

	@Override
	protected String getTopString(boolean isEnabled) {
		return "-----";
	}

	final int getExclusiveType() {
		int index = getSelectedIndex();
		// Index 0 gives 0; any other index i gives i - 1, so index 2 gives 1.
		return index == 0 ? 0 : index - 1;

	}

	final void setExclusiveType(int exclusiveType) {
		// Type 0 selects index 0; any other type t selects index t + 1.
		setSelectedIndex(exclusiveType == 0 ? 0 : exclusiveType + 1);
	}

	private final class Listener implements ActionListener, ComponentSearch {
		@Override
		public void actionPerformed(ActionEvent e) {
			// There is no null check, so the box must be inside a ManualInputPanel when its
			// selection changes.
			ManualInputPanel panel = getManualPanel(ExclusiveTypeBox.this);

			// Only indices 0, 2 and 3 change visibility; any other index, such as 1, leaves both
			// the faction box and the hero button as they were.
			if (getSelectedIndex() == 0) {
				panel.exclusiveDataFactionBox.setVisible(false);
				panel.exclusiveDataHeroButton.setVisible(false);
			} else if (getSelectedIndex() == 2) {
				panel.exclusiveDataFactionBox.setVisible(true);
				panel.exclusiveDataHeroButton.setVisible(false);
			} else if (getSelectedIndex() == 3) {
				panel.exclusiveDataFactionBox.setVisible(false);
				panel.exclusiveDataHeroButton.setVisible(true);
			}

			// Showing or hiding children changes the layout, so the panel is revalidated and
			// repainted to lay them out again.
			panel.revalidate();
			panel.repaint();
		}
	}
}
