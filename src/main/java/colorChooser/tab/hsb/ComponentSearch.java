package colorChooser.tab.hsb;

import java.awt.Component;

/**
 * Lets a part of the HSB tab find the tab by walking up the parent chain.
 */
public interface ComponentSearch extends colorChooser.ComponentSearch {
	// Search [[[
	/**
	 * @return the nearest TabHSB at or above the component, or null if there is none
	 */
	public default TabHSB getTab(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof TabHSB tab) return tab;
		}
		return null;
	}
	// ]]]
}
