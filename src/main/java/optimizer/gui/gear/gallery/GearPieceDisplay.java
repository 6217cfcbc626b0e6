/*
 * Contract for a component that shows one gear piece, which SetPanel can read, swap or clear.
 */
package optimizer.gui.gear.gallery;

import optimizer.data.ingame.GearPiece;

public interface GearPieceDisplay {

	GearPiece getGearPiece();

	void setGearPiece(GearPiece gearPiece);

	void clearGearPiece();

}
