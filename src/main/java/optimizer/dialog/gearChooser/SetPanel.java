/*
 * Gear set panel for the chooser dialog; its factory method shows each gear piece as a
 * GearPieceViewer button.
 */
package optimizer.dialog.gearChooser;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

final class SetPanel extends optimizer.gui.gear.gallery.SetPanel<GearPieceViewer> {
	
	protected SetPanel(ArrayList<GearPiece> list, int type, int set) {
		super(list, type, set);
	}
	
	@Override
	public final GearPieceViewer createDisplay(GearPiece piece) {
		return new GearPieceViewer(piece);
	}
}
