/*
 * Tile in the gear management gallery: a button wrapping a GearPiecePanel, which holds the piece
 * shown. An accepted click opens the gear change dialog for that piece. While an optimization is
 * running, a message popup explains the refusal instead.
 */
package optimizer.gui.gear.manage;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.dialog.gearChange.GearChangeDialog;
import optimizer.gui.gear.gallery.GearPieceDisplay;
import optimizer.gui.gear.viewer.GearPiecePanel;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import shared.dialog.popup.MessagePopup;

/**
 * Button that shows one gear piece and opens the edit dialog for it when clicked; Delete deletes it.
 */
@SuppressWarnings("serial")
final class GearPieceViewer extends MyButton implements ActionListener, Borders, Colors, Dimensions, GearPieceDisplay, Spaces {

	/**
	 * Holds the displayed piece; get and set calls on the viewer delegate to it.
	 */
	GearPiecePanel panel = new GearPiecePanel();
	
	GearPieceViewer(GearPiece gearPiece) {
		this.setMargin(S_5_5_5_5);
		this.setLayout(new BorderLayout());
		this.add(panel, BorderLayout.CENTER);
		panel.setGearPiece(gearPiece);
		this.addActionListener(this);
		// Delete removes the focused tile's piece.
		addAction(this, NONE_DELETE_STROKE, NONE_DELETE_STRING, panel.new ActionDelete());
	}

	//Implemented Listener method(s)

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Events rejected by Modifiers.isAltOrMouse do nothing.
		if (!Modifiers.isAltOrMouse(e))
			return;
		
		// Editing is refused while Data.isOptimizing is set: the popup tells the user to wait, and
		// the dialog is not opened.
		if (Data.isOptimizing) {
			String message = "Can't edit gear during optimization.";
			String reason = "Please wait until the optimization process is finished.";
			new MessagePopup(Data.mainframe, message, reason);
			return;
		}
		
		// Opens the dialog on the piece read from the panel at click time, so a piece set later
		// through setGearPiece is the one edited.
		GearChangeDialog.open(panel.getGearPiece());
	}
	
	//Implemented GearPieceDisplay methods
	
	@Override
	public final GearPiece getGearPiece() {
		return panel.getGearPiece();
	}
	
	@Override
	public final void setGearPiece(GearPiece piece) {
		panel.setGearPiece(piece);
	}
	
	@Override
	public void clearGearPiece() {
		
	}
	
}
