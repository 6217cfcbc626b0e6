/*
 * Callback interface whose single method, pieceUpdated, receives a GearPiece.
 */
package optimizer.gui.gear.input.manual;

import optimizer.data.ingame.GearPiece;

public interface GearPieceUpdateListener {
	void pieceUpdated(GearPiece gearPiece);
}
