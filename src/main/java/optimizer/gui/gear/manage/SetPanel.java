/*
 * Set section of a management gallery. Through the base class's createDisplay hook, it wraps each
 * piece in a GearPieceViewer so the piece can be clicked to edit.
 */
package optimizer.gui.gear.manage;

import java.util.ArrayList;

import optimizer.data.ingame.GearPiece;

final class SetPanel extends optimizer.gui.gear.gallery.SetPanel<GearPieceViewer> {

	private static final long serialVersionUID = 4679851591168365775L;

	//Constructor(s)
	
	protected SetPanel(ArrayList<GearPiece> pieces, int type, int set) {
		super(pieces, type, set);
	}
	
	//Implemented abstract method(s)
	
	@Override
	public final GearPieceViewer createDisplay(GearPiece piece) {
		return new GearPieceViewer(piece);
	}
	
}
