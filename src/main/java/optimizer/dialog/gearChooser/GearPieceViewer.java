/*
 * Button in the gear chooser that shows one gear piece through an embedded GearPiecePanel.
 * Clicking it stores that piece as the dialog's selection and closes the dialog, so
 * GearChooserDialog.open can return it.
 */
package optimizer.dialog.gearChooser;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.gallery.GearPieceDisplay;
import optimizer.gui.gear.viewer.GearPiecePanel;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

final class GearPieceViewer extends MyButton implements ActionListener, Borders, Colors, ComponentSearch, Dimensions, GearPieceDisplay, Spaces {
	
	GearPiecePanel panel = new GearPiecePanel();
	
	GearPieceViewer(GearPiece piece) {
		setPreferredSize(D_300_110);
		setMargin(S_0_0_0_0);
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
		panel.setGearPiece(piece);
		addActionListener(this);
	}
	
	@Override public final void actionPerformed(ActionEvent a) {
		// Other events are ignored, so the selection stays null unless a qualifying click arrives.
		if (!Modifiers.isAltOrMouse(a)) return;
		GearChooserDialog dialog = getGearChooserDialog(this);
		// open() returns selected after setVisible, so the selection must be set before the dialog
		// closes.
		dialog.selected = getGearPiece();
		dialog.closeWindow(dialog);
	}

	@Override public final GearPiece getGearPiece() {
		return panel.getGearPiece();
	}

	@Override public final void setGearPiece(GearPiece piece) {
		panel.setGearPiece(piece);
	}

	@Override
	public void clearGearPiece() {
		// not implemented on the gear chooser dialog
	}
}
