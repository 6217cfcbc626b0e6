/*
 * Combo box of window choices for OCR input; choosing one writes a matching name into the
 * enclosing OCRInputPanel's window field. The content, its count and the top string are supplied
 * to PrefilledComboBox through the overridden methods.
 */
package optimizer.gui.gear.input.ocr;

import element.comboBox.PrefilledComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

@SuppressWarnings("serial")
final class WindowBox extends PrefilledComboBox implements ComponentSearch, Dimensions {

	WindowBox() {
		this.setPreferredSize(D_120_25);
		this.addActionListener(new Listener());
	}

	//Implemented abstract methods
	
	@Override
	protected final String[] getContent() {
		return new String[] {"Windows Client"};
	}
	
	@Override
	protected final int getContentSize() {
		// Matches the single entry returned by getContent.
		return 1;
	}
	
	@Override
	protected final String getTopString(boolean isEnabled) {
		return "Window name";
	}

	//Inner Class
	
	private final class Listener implements ActionListener {
		
		@Override
		public final void actionPerformed(ActionEvent e) {
			OCRInputPanel ocrPanel = WindowBox.this.getOCRPanel(WindowBox.this);
			// Index 0 empties the window field, index 2 writes a fixed window name, and any other
			// index leaves the field unchanged.
			switch(WindowBox.this.getSelectedIndex()) {
			case 0: ocrPanel.windowField.setText(""); break;
			case 2: ocrPanel.windowField.setText("Watcher of Realms"); break;
			}
		}
		
	}
	
}
