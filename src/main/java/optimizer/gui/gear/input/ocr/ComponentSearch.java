package optimizer.gui.gear.input.ocr;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.gear.ComponentSearch {
	
	/***
	 * 
	 * @param thisComponent - the Component from which to start the search
	 * @return - the nearest ascending OCRInputPanel or null of there is none (up the component tree)
	 */
	public default OCRInputPanel getOCRPanel(Component thisComponent) {
		// Starts at thisComponent itself, so a panel passed in is returned; a null start returns
		// null.
		for (Component c = thisComponent; c != null; c = c.getParent()) {
			if(c instanceof OCRInputPanel panel) return panel;
		}
		return null;
	}
}
