package colorChooser.tab.hex;

import colorChooser.tab.Tab;

import java.awt.Component;

/**
 * Lets a part of the HEX tab find the tab by walking up the parent chain.
 */
public interface ComponentSearch extends colorChooser.ComponentSearch {
	// Search [[[
	/**
	 * @return the nearest TabHEX at or above the component, or null if there is none
	 */
	public default TabHEX getTab(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof TabHEX tab) return tab;
		}
		return null;
	}

	/**
	 * @return the nearest Tab at or above the component, or null while it is not inside one
	 */
	public default Tab getTabbedPane(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof Tab tab) return tab;
		}
		return null;
	}
	// ]]]
}
