/*
 * A button for one preset gear slot that shows either a prompt text or an embedded GearPiecePanel.
 * Clicking it opens a chooser dialog titled with the slot's gear type name. A chosen piece hides
 * the text and shows the panel, and clearGearPiece restores the prompt. The pieceSet flag decides
 * whether getGearPiece reports the panel's piece or null, and PresetsPanel.setData reads that
 * value.
 */
package optimizer.gui.optimizer.input.tab.presets;

import array.ArrayMatch;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.ingame.GearPiece;
import optimizer.dialog.gearChooser.GearChooserDialog;
import optimizer.gui.gear.gallery.GearPieceDisplay;
import optimizer.gui.gear.viewer.GearPiecePanel;

import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.GearType;

final class GearButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, Fonts, GearPieceDisplay, GearType, Spaces {

	private static final long serialVersionUID = -5855536690763866953L;

	GearPiecePanel panel;
	/**
	 * True only between setGearPiece and clearGearPiece, so getGearPiece answers null whenever no
	 * piece is chosen, whatever the hidden panel holds.
	 */
	private boolean pieceSet = false;
	
	//constructors
	GearButton() {
		super("Click to select");
		setFont(SS_B_14);
		setMargin(S_5_5_5_5);
		setPreferredSize(D_276_100);
		setLayout(new BorderLayout());
		panel = new GearPiecePanel();
		panel.setVisible(false);
		this.add(panel, "Center");
		addActionListener(this);
	}
	
	@Override
	public final GearPiece getGearPiece() {
		if(pieceSet) return panel.getGearPiece();
		return null;
	}
	
	@Override
	public final void setGearPiece(GearPiece piece) {
		pieceSet = true;
		setText("");
		panel.setVisible(true);
		panel.setGearPiece(piece);
	}
	
	@Override
	public final void clearGearPiece() {
		pieceSet = false;
		setText("Click to select");
		panel.setVisible(false);
		panel.clearGearPiece();
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		if(!Modifiers.isAltOrMouse(event)) return;
		// The button's position in the panel's gearButtons array doubles as the index of the gear
		// type name given to the dialog.
		int gearType = ArrayMatch.match(this.getTabPresetsPanel(this).gearButtons, this);
		GearPiece piece = GearChooserDialog.open(GEAR_TYPE_NAMES[gearType]);
		// A null result from the dialog leaves the current piece and display unchanged.
		if(piece == null) return;
		setGearPiece(piece);
	}
}
