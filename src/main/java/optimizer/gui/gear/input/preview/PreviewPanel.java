/*
 * Input panel titled "Preview" that shows one gear piece in a GearPiecePanel. Callers pass the
 * piece to show through setPreviewPiece, which hands it straight to that panel. Construction
 * builds the components, then the layout, then the panel's own border, in that order.
 */
package optimizer.gui.gear.input.preview;

import java.awt.GridBagConstraints;

import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.input.InputPanel;
import optimizer.gui.gear.viewer.GearPiecePanel;

import property.Borders;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import utility.GBHelper;

@SuppressWarnings("serial")
public final class PreviewPanel extends InputPanel implements Borders, Dimensions, Fonts, Spaces {

	GearPiecePanel preview = new GearPiecePanel();

	public PreviewPanel() {
		super("Preview");
		this.createComponents();
		this.createGUI();
		this.setupThis();
	}

	//Methods

	private final void createComponents() {
		
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		// The preview is placed in mainPanel anchored to the top, and mainPanel then becomes the
		// viewport view.
		l.GBHor(preview, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_5_2);

		setViewportView(mainPanel);
	}

	private final void setupThis() {
		this.setBorder(B_EMPTY);
	}

	public final void setPreviewPiece(GearPiece reference) {
		preview.setGearPiece(reference);
	}

}
