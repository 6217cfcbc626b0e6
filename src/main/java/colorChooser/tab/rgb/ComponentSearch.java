package colorChooser.tab.rgb;

import java.awt.Component;

/**
 * Lets a part of the RGB tab find the tab by walking up the parent chain.
 */
public interface ComponentSearch extends colorChooser.ComponentSearch {
	// Search [[[
	/**
	 * @return the nearest TabRGB at or above the component, or null if there is none
	 */
	public default TabRGB getTab(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof TabRGB tab) return tab;
		}
		return null;
	}
	// ]]]
}
