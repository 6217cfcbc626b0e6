/*
 * Combo box for choosing a hero faction, with "-----" as its top string and content from
 * HERO_FACTION_NAMES. It starts hidden, and hiding it always resets it to index 0. Any action asks
 * the enclosing ManualInputPanel to fire a piece update.
 */
package optimizer.gui.gear.input.manual;

import array.ArraySplit;

import element.comboBox.PrefilledComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

import shared.interfaces.HeroFactions;

public class ExclusiveDataFactionBox extends PrefilledComboBox implements Dimensions, HeroFactions {

	ExclusiveDataFactionBox() {
		// The popup lists at most five rows before it scrolls.
		setMaximumRowCount(5);
		setPreferredSize(D_120_25);
		setVisible(false);
		addActionListener(new Listener());
	}

	@Override
	public final void setVisible(boolean visible) {
		// The reset happens before hiding, so a hidden box always reports faction 0 from
		// getSelectedFaction.
		if (!visible) {
			setSelectedIndex(0);
		}
		super.setVisible(visible);
	}

	@Override
	protected final int getContentSize() {
		return FACTION_AMOUNT;
	}

	@Override
	protected final String[] getContent() {
		return ArraySplit.subArray(HERO_FACTION_NAMES, 1, FACTION_AMOUNT);
	}

	@Override
	protected final String getTopString(boolean isEnabled) {
		return "-----";
	}

	final int getSelectedFaction() {
		// Index 0 gives 0; any other index i gives i - 1, so index 4 gives 3.
		int index = getSelectedIndex();
		return index == 0 ? 0 : index - 1;
	}

	final void setFaction(int faction) {
		// Faction 0 selects index 0; any other faction f selects index f + 1.
		setSelectedIndex(faction == 0 ? 0 : faction + 1);
	}

	private final class Listener implements ActionListener, ComponentSearch {
		@Override
		public void actionPerformed(ActionEvent e) {
			ManualInputPanel panel = getManualPanel(ExclusiveDataFactionBox.this);
			// The panel is null while the box has no ManualInputPanel ancestor, for example before
			// it is added; the update is then skipped.
			if (panel != null) {
				panel.firePieceUpdated();
			}
		}
	}
}
