package colorChooser.tab.hsl;

import java.awt.Component;

/**
 * Lets a part of the HSL tab find the tab by walking up the parent chain.
 */
public interface ComponentSearch extends colorChooser.ComponentSearch {
	// Search [[[
	/**
	 * @return the nearest TabHSL at or above the component, or null if there is none
	 */
	public default TabHSL getTab(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof TabHSL tab) return tab;
		}
		return null;
	}
	// ]]]
}
