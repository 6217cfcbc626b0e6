/*
 * Tabbed pane with one gallery per gear type, plus an unlock-all button beside the tabs. Types 1
 * to 5 are stored at array indices 0 to 4. Add, change and remove requests pick the gallery by the
 * piece's type minus one.
 */
package optimizer.gui.gear.manage;

import optimizer.data.ingame.GearPiece;
import optimizer.gui.Tab;
import optimizer.gui.TabLabel;

import property.Dimensions;

import shared.interfaces.GearType;

@SuppressWarnings("serial")
final class ManagePanelTab extends Tab implements Dimensions, GearType {

	GalleryPanel[] panels = new GalleryPanel[5];
	UnlockAllButton unlockAll = new UnlockAllButton();

	//Constructor(s)

	ManagePanelTab() {
		this.createComponents();
		this.createGUI();
		this.setupThis();
	}

	//Methods

	private final void createComponents() {
		// Index type holds the gallery for gear type type + 1; for example, index 0 holds type 1.
		for (int type = 0; type < 5; type++)
			panels[type] = new GalleryPanel(type + 1);
	}

	private final void createGUI() {
		for (int type = 0; type < 5; type++) {
			// Tabs are added in array order, so the tab index equals the panels index;
			// UnlockAllButton relies on this.
			addFocusableTabContent(panels[type], TabLabel.createTabLabel(GEAR_TYPE_NAMES[type + 1], null), type, null);
		}
	}

	private final void setupThis() {
		// Hands unlockAll to the look and feel as the component shown after the tabs, where that
		// client property is supported.
		putClientProperty("JTabbedPane.trailingComponent", unlockAll);
		setPreferredSize(D_0_0);
	}

	public final void addGearPiece(GearPiece reference) {
		// A type outside 1 to 5 falls outside the array and throws.
		panels[reference.type - 1].addGearPiece(reference);
	}
	
	public final void changeGearPiece(GearPiece oldValue, GearPiece newValue) {
		// A piece of the same type and set is updated where it is shown now; any other moves to the
		// panels of its own type and set.
		if (oldValue.type == newValue.type && oldValue.set == newValue.set)
			panels[oldValue.type - 1].changeGearPiece(oldValue, newValue);
		else {
			// Example: a type 2 piece changed from set 3 to set 5 is removed from panels[1] and
			// added back to panels[1] with its new set.
			removeGearPiece(oldValue);
			addGearPiece(newValue);
		}
	}
	
	public final void removeGearPiece(GearPiece reference) {
		panels[reference.type - 1].removeGearPiece(reference);
	}
	
}
