/*
 * Top-level gear management panel wrapping a ManagePanelTab that fills it. Piece additions,
 * changes and removals are forwarded unchanged to that tab, which routes each one to the gallery
 * for the piece's type.
 */
package optimizer.gui.gear.manage;

import element.container.MyPanel;
import element.container.MyTabbedPane;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

import property.Dimensions;
import property.Spaces;

import shared.interfaces.GearType;

import utility.GBHelper;

@SuppressWarnings("serial")
public final class ManagePanel extends MyPanel implements Dimensions, MyTabbedPane.FocusableTabContent, GearType, Spaces {
	
	/**
	 * Package-visible so UnlockAllButton can reach the gallery panels after locating this panel.
	 */
	ManagePanelTab tab = new ManagePanelTab();
	
	public ManagePanel() {
		this.createGUI();
	}
	
	//Methods
	
	private final void createGUI() {
		GBHelper l = new GBHelper(this);
		l.GBBoth(tab, 0, 1, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_0_0_0);
	}
	
	public final void addGearPiece(GearPiece reference) {
		tab.addGearPiece(reference);
	}
	
	public final void changeGearPiece(GearPiece oldValue, GearPiece newValue) {
		// The old piece's type finds the panel that shows it now; a new type or set moves it.
		tab.changeGearPiece(oldValue, newValue);
	}
	
	public final void removeGearPiece(GearPiece reference) {
		tab.removeGearPiece(reference);
	}
	
	//Implemented Method(s)
	
	@Override
	public final JComponent getDefaultFocusableComponent() {
		// The tab pane is the component offered for default focus.
		return tab;
	}
	
}
