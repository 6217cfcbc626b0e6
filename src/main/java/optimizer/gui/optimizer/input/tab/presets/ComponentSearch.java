/*
 * Climbs the Swing parent chain from a component to the nearest enclosing PresetsPanel. The
 * component must sit inside one, because reaching a null parent throws NullPointerException.
 */
package optimizer.gui.optimizer.input.tab.presets;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.optimizer.input.tab.ComponentSearch {
	default PresetsPanel getTabPresetsPanel(Component thisComponent) {
		Component parent = thisComponent;
		while(true) {
			if(parent instanceof PresetsPanel) return (PresetsPanel) parent;
			parent = parent.getParent();
		}
	}
}
