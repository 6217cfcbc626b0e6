/*
 * Button that refreshes the OCR panel's preview: a click finds the enclosing OCRInputPanel through
 * ComponentSearch and hands it a fresh screenshot taken by that panel's screenshot button.
 */
package optimizer.gui.gear.input.ocr;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

@SuppressWarnings("serial")
final class UpdateButton extends MyButton implements ActionListener, ComponentSearch, Dimensions {
	
	UpdateButton() {
		super("Update preview");
		this.setPreferredSize(D_120_25);
		this.addActionListener(this);
	}
	
	//Refresh the preview with a screenshot from the screenshot button.
	@Override
	public final void actionPerformed(ActionEvent e) {
		// Events that Modifiers.isAltOrMouse rejects are ignored, so only accepted events take a
		// new screenshot.
		if (!Modifiers.isAltOrMouse(e))
			return;

		OCRInputPanel ocr = this.getOCRPanel(this);
		ocr.setScreenshot(ocr.screenshotButton.createWORScreenshot());
	}
	
}
