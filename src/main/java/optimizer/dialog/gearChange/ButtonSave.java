package optimizer.dialog.gearChange;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import shared.interfaces.GearType;

final class ButtonSave extends ButtonAbstract implements ComponentSearch, GearType {

	ButtonSave() {
		super("Save");
	}

	@Override
	public final void actionPerformed(ActionEvent a) {
		if (!Modifiers.isAltOrMouse(a)) return;
		// Throws NullPointerException if the button is not inside a GearChangeDialog.
		GearChangeDialog dialog = getGearDialog(this);
		/* get the index of the gear piece */
		int fileIndex = dialog.pieceToChange.fileIndex;
		/* create the new gear piece */
		GearPiece piece = dialog.inputPanel.getGearPiece();
		/* invalid input shows a popup and leaves the dialog open and the stored data unchanged */
		if (!piece.check(dialog)) return;
		/* the new gear piece keeps the old piece's lock */
		if (dialog.pieceToChange.isLocked()) piece.lock();
		/* set the index of the new gear piece to the old piece's index */
		piece.fileIndex = fileIndex;
		/* save the new gear piece over the old one in the file */
		Data.saveGear(piece.createData(), fileIndex);
		/* remove the old gear piece */
		switch (dialog.pieceToChange.type) {
		// Types 1 to 5 map to the five gear lists; any other type removes nothing.
		case GEAR_TYPE_WEAPON: Data.weapons.remove(dialog.pieceToChange); break;
		case GEAR_TYPE_BREAST: Data.breasts.remove(dialog.pieceToChange); break;
		case GEAR_TYPE_BANGLE: Data.bangles.remove(dialog.pieceToChange); break;
		case GEAR_TYPE_AMULET: Data.amulets.remove(dialog.pieceToChange); break;
		case GEAR_TYPE_RING: Data.rings.remove(dialog.pieceToChange); break;
		}
		/* add the new gear piece to the optimizer data */
		switch (piece.type) {
		// The edited piece may have a different type than the old one, so it is filed by its own
		// type.
		case GEAR_TYPE_WEAPON: Data.weapons.add(piece); break;
		case GEAR_TYPE_BREAST: Data.breasts.add(piece); break;
		case GEAR_TYPE_BANGLE: Data.bangles.add(piece); break;
		case GEAR_TYPE_AMULET: Data.amulets.add(piece); break;
		case GEAR_TYPE_RING: Data.rings.add(piece); break;
		}
		// The gear panel gets both pieces so it can swap them; old optimizer results no longer
		// match the gear lists.
		Data.mainframe.getGearPanel().changeGearPiece(dialog.pieceToChange, piece);
		Data.mainframe.getOptimizerPanel().clearResults();
		dialog.setVisible(false);
	}
}
