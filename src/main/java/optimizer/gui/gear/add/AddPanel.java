/*
 * Gear entry screen split into three resizable columns: OCR input, manual input, and a preview
 * with a save button. One inner listener joins them: a piece the OCR panel identifies is loaded
 * into the manual panel and shown in the preview, and each manual edit refreshes the preview.
 */
package optimizer.gui.gear.add;

import element.container.MultiSplitPane;
import element.container.MyPanel;
import element.container.MyTabbedPane;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.input.manual.GearPieceUpdateListener;
import optimizer.gui.gear.input.manual.ManualInputPanel;
import optimizer.gui.gear.input.ocr.OCRInputPanel;
import optimizer.gui.gear.input.ocr.OCRListener;
import optimizer.gui.gear.input.preview.PreviewPanel;

import property.Colors;
import property.Spaces;

import utility.GBHelper;

public final class AddPanel extends MultiSplitPane implements Colors, MyTabbedPane.FocusableTabContent, Spaces {

	/**
	 * Declared before the input panels because fields initialize in textual order, and the panels
	 * receive this listener in their constructors.
	 */
	Listener        listener   = new Listener();
	ManualInputPanel manual    = new ManualInputPanel(listener);
	OCRInputPanel    ocr       = new OCRInputPanel(listener);
	MyPanel         savePanel  = new MyPanel();
	PreviewPanel    preview    = new PreviewPanel();
	SaveButton      saveButton = new SaveButton();

	public AddPanel() {

		createGUI();
		setupThis();
	}

	private final void createGUI() {

		GBHelper l = new GBHelper(savePanel);

		l.GBHor(preview,   0,0,  GridBagConstraints.NORTH,1.0,0.0,  1,1,  S_0_0_0_0);
		// Vertical weight 1.0 with a NORTH anchor lets this row absorb spare height while the
		// button stays right under the preview.
		l.GBHor(saveButton,0,1,  GridBagConstraints.NORTH,1.0,1.0,  1,1,  S_5_5_5_5);
		// The fractions 0.4, 0.3 and 0.3 set the shares of the OCR, manual and save columns and
		// sum to 1.
		addSplitComponent(ocr,0.4f);
		addSplitComponent(manual,0.3f);
		addSplitComponent(savePanel,0.3f);
	}

	private final void setupThis() {

		setDividerColor(C_BLACK_0_0_0);
		setDividerSize(4);
	}

	@Override
	public JComponent getDefaultFocusableComponent() {
		return null;
	}
	
	private final class Listener implements OCRListener, GearPieceUpdateListener {
		
		@Override
		public final void pieceIdentified(GearPiece piece, int errorCode) {
			AddPanel.this.manual.setGearPiece(piece);
			AddPanel.this.preview.setPreviewPiece(piece);
		}
		
		@Override
		public final void pieceUpdated(GearPiece piece) {
			AddPanel.this.preview.setPreviewPiece(piece);
		}

	}

}
