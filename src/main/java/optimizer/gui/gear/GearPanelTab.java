/*
 * Tabbed container that holds the manage panel and the add panel of the gear view.
 */
package optimizer.gui.gear;

import optimizer.gui.Tab;
import optimizer.gui.TabLabel;
import optimizer.gui.gear.add.AddPanel;
import optimizer.gui.gear.manage.ManagePanel;

import property.Dimensions;

final class GearPanelTab extends Tab implements Dimensions {

	/**
	 * Tab indices passed to addFocusableTabContent; the manage tab comes first.
	 */
	public static final int TAB_MANAGE = 0;
	public static final int TAB_ADD    = 1;
	
	/**
	 * Package-private so GearPanel can forward piece updates to managePanel directly.
	 */
	ManagePanel managePanel = new ManagePanel();
	AddPanel    addPanel    = new AddPanel();

	GearPanelTab() {
		createGUI();
		setupThis();
	}

	private final void createGUI() {
		addFocusableTabContent(managePanel,TabLabel.createTabLabel("Manage | Edit",null),TAB_MANAGE,null);
		addFocusableTabContent(addPanel   ,TabLabel.createTabLabel("Add",           null),TAB_ADD   ,null);
	}

	private final void setupThis() {

		setPreferredSize(D_0_0);
	}
}
