/*
 * Top-level panel of the gear view: it fills itself with a GearPanelTab and forwards add, change
 * and remove requests for gear pieces to that tab's manage panel, so other code can update the
 * stored list without knowing the tab layout.
 */
package optimizer.gui.gear;

import element.container.MyPanel;
import element.container.MyTabbedPane;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

public class GearPanel extends MyPanel implements Borders, Colors, Dimensions, MyTabbedPane.FocusableTabContent, Spaces {

	GearPanelTab tab = new GearPanelTab();

	public GearPanel() {
		createComponents();
		createGUI();
	}

	private final void createComponents() {		
		
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(this);

		// Weights of 1.0 in both directions with full fill let the tab take all the space of this
		// panel.
		l.GBBoth(tab,    0,0,  GridBagConstraints.CENTER,1.0,1.0,  1,1,  S_0_0_0_0);
	}
	
	public final void addGearPiece(GearPiece piece) {
		tab.managePanel.addGearPiece(piece);
	}
	
	public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
		tab.managePanel.changeGearPiece(oldPiece,newPiece);
	}
	
	public final void removeGearPiece(GearPiece piece) {
		tab.managePanel.removeGearPiece(piece);
	}

	@Override
	public JComponent getDefaultFocusableComponent() {
		return null;
	}

}
