/*
 * Two default lookups climb the Swing parent chain from a component to the nearest enclosing
 * SetsPanel or GearSetPanel. The component must lie inside one, since reaching a null parent
 * throws NullPointerException.
 */
package optimizer.gui.optimizer.input.tab.sets;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.optimizer.input.tab.ComponentSearch {
	
	//methods
	default SetsPanel getTabSetsPanel(Component thisComponent) {
		Component parent = thisComponent;
		while(true) {
			if(parent instanceof SetsPanel) return (SetsPanel) parent;
			parent = parent.getParent();
		}
	}
	
	default GearSetPanel getGearSetPanel(Component thisComponent) {
		Component parent = thisComponent;
		while(true) {
			if(parent instanceof GearSetPanel) return (GearSetPanel) parent;
			parent = parent.getParent();
		}
	}
}
