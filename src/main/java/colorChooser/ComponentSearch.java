package colorChooser;

import java.awt.Component;

/**
 * Lets a part of the color chooser find the chooser, or the parent the chooser sits in, by walking
 * up the parent chain.
 */
public interface ComponentSearch {
	// Search [[[
	/**
	 * @return the nearest ColorChooser at or above the component, or null if there is none
	 */
	public default ColorChooser getChooser(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof ColorChooser chooser) return chooser;
		}
		return null;
	}

	/**
	 * @return the nearest ColorChooserParent at or above the component, or null if there is none
	 */
	public default ColorChooserParent getChooserParent(Component component) {
		for (Component c = component; c != null; c = c.getParent()) {
			if (c instanceof ColorChooserParent parent) return parent;
		}
		return null;
	}
	// ]]]
}
