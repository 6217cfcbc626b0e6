/*
 * Gear gallery for the chooser dialog; it overrides the set panel factory so each set shows
 * clickable GearPieceViewer buttons.
 */
package optimizer.dialog.gearChooser;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

final class GalleryPanel extends optimizer.gui.gear.gallery.GalleryPanel<GearPieceViewer> {

	public GalleryPanel(int gearType) {
		super(gearType);
	}

	@Override
	protected final optimizer.gui.gear.gallery.SetPanel<GearPieceViewer> createSetPanel(ArrayList<GearPiece> list, int type, int set) {
		return new SetPanel(list, type, set);
	}
}
