/*
 * Save action for the add screen: it takes the piece from the manual input panel, validates it,
 * gives it the lowest free file index across all five gear lists, appends it to the matching list,
 * shows it in the gear panel and writes it out under that index.
 */
package optimizer.gui.gear.add;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.input.manual.ManualInputPanel;

import property.Dimensions;

import shared.interfaces.GearType;

public class SaveButton extends MyButton implements ActionListener,ComponentSearch,Dimensions,GearType {

	SaveButton() {
		super("Save");

		setPreferredSize(D_50_50);

		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {

		if (!Modifiers.isAltOrMouse(e))  return;

		ManualInputPanel        parent = getAddPanel(this).manual;
		GearPiece                 piece = parent.getGearPiece();

		// Stops if the piece fails its check against Data.mainframe, so nothing is stored.
		if (!piece.check(Data.mainframe))  return;

		final int weaponsSize = Data.weapons.size();
		final int breastsSize = Data.breasts.size();
		final int banglesSize = Data.bangles.size();
		final int amuletsSize = Data.amulets.size();
		final int   ringsSize =   Data.rings.size();

		// The capacity is total / 0.75 + 1, so the set holds every index without rehashing at the
		// default load factor; 30 stored pieces give 41.
		HashSet<Integer> usedIndices = new HashSet<>((int)((weaponsSize + breastsSize + banglesSize + amuletsSize + ringsSize) / 0.75f + 1.0f));

		for (int i = 0; i < weaponsSize; i++)   usedIndices.add(Data.weapons.get(i).fileIndex);
		for (int i = 0; i < breastsSize; i++)   usedIndices.add(Data.breasts.get(i).fileIndex);
		for (int i = 0; i < banglesSize; i++)   usedIndices.add(Data.bangles.get(i).fileIndex);
		for (int i = 0; i < amuletsSize; i++)   usedIndices.add(Data.amulets.get(i).fileIndex);
		for (int i = 0; i <   ringsSize; i++)   usedIndices.add(Data.rings.get(i).fileIndex);

		// lowest file index not used by any stored piece
		piece.fileIndex = -1;
		// With indices {0, 1, 3} in use, i = 2 is the first miss and becomes the new file index.
		for (int i = 0; i < Integer.MAX_VALUE; i++)
			if (!usedIndices.contains(i)) {
				piece.fileIndex = i;
				break;
			}

		if (piece.fileIndex == -1) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}

		switch (piece.type) {
			case GEAR_TYPE_WEAPON -> Data.weapons.add(piece);

			case GEAR_TYPE_BREAST -> Data.breasts.add(piece);

			case GEAR_TYPE_BANGLE -> Data.bangles.add(piece);

			case GEAR_TYPE_AMULET -> Data.amulets.add(piece);

			case GEAR_TYPE_RING   ->   Data.rings.add(piece);

			default -> {}
		}
		// The in-memory list is updated before the GUI and the file, so the next save already
		// counts this index as used.
		getGearPanel(this).addGearPiece(piece);

	    Data.saveGear(piece.createData(),piece.fileIndex);
	}
}
