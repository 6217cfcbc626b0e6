/*
 * Finds the enclosing AddPanel by walking parents; extending the gear-level search also gives
 * implementers getGearPanel.
 */
package optimizer.gui.gear.add;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.gear.ComponentSearch {

	default AddPanel getAddPanel(Component thisComponent) {
		Component c = thisComponent;

		while (true) {
			if (c instanceof AddPanel panel) {
				return panel;
			}
			c = c.getParent();
		}
	}

}
