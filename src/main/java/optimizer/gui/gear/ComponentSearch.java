/*
 * Walks up the Swing parent chain, starting with the given component itself, to the nearest
 * enclosing GearPanel.
 */
package optimizer.gui.gear;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.ComponentSearch {

	default GearPanel getGearPanel(Component thisComponent) {
		Component c = thisComponent;

		while (true) {
			if (c instanceof GearPanel) {
				return (GearPanel)c;
			}
			c = c.getParent();
		}
	}

}
