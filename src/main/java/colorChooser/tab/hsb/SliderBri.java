/*
 * The brightness slider (type 2, maximum 100) and the last stop in the HSB tab's focus chain. Tab
 * leaves for the chooser's getFirstFocusableComponentAfterTab, and Shift-Tab goes back to the
 * brightness spinner.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderBri
		extends
			Slider
		implements
			ColorConstants,
			ComponentSearch,
			TabHandler {
	private static final long serialVersionUID = 1741905399283907653L;

	// CONSTRUCTORS [1]
	SliderBri() {
		super(2, 100);
	}

	// IMPLEMENTATIONS [2]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getChooser(this).getFirstFocusableComponentAfterTab();
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getTab(this).briSpinner;
	}
}
