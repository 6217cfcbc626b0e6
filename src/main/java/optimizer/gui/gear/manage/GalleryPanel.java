/*
 * Gear-management variant of the shared gallery panel for one gear type. It supplies the set
 * panels that the shared base class builds, each showing its pieces as clickable GearPieceViewer
 * tiles.
 */
package optimizer.gui.gear.manage;

import element.container.MyTabbedPane;

import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;

final class GalleryPanel extends optimizer.gui.gear.gallery.GalleryPanel<GearPieceViewer> implements MyTabbedPane.FocusableTabContent {

	private static final long serialVersionUID = 5836609853098882511L;

	//Constructor(s)
	
	GalleryPanel(int type) {
		super(type);
	}
	
	@Override
	public final optimizer.gui.gear.gallery.SetPanel<GearPieceViewer> createSetPanel(ArrayList<GearPiece> pieces, int type, int set) {
		// Factory the base class calls for each set; it returns this package's SetPanel so pieces
		// become editable viewers.
		return new SetPanel(pieces, type, set);
	}
	
	//Implemented method(s)
	
	@Override
	public final JComponent getDefaultFocusableComponent() {
		// Returns null, naming no component for default focus.
		return null;
	}
	
}
