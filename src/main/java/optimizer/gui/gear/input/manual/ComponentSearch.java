/*
 * Walks up the parent chain from the given component, itself included, and returns the first
 * ManualInputPanel found, or null if there is none.
 */
package optimizer.gui.gear.input.manual;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.gear.ComponentSearch {

	default ManualInputPanel getManualPanel(Component thisComponent) {
		for (Component c = thisComponent; c != null; c = c.getParent()) {
			if (c instanceof ManualInputPanel panel) {
				return panel;
			}
		}
		return null;
	}

}
