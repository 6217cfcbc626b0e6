/*
 * Lets a chooser's host supply traversal targets; both default to null, meaning none.
 */
package colorChooser;

import element.IFocusableComponent;

public interface ColorChooserParent {
	// Interface [[[
	public default IFocusableComponent tabPrevious() {
		return null;
	}

	public default IFocusableComponent tabForward() {
		return null;
	}
	// ]]]
}
