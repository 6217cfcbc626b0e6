/*
 * The saturation slider (type 1, maximum 100). In the focus chain it sits between the saturation
 * spinner before it and the brightness spinner after it.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderSat
		extends
			Slider
		implements
			ColorConstants,
			ComponentSearch,
			TabHandler {
	private static final long serialVersionUID = 5760023000100528027L;

	// CONSTRUCTORS [1]
	SliderSat() {
		super(1, 100);
	}

	// IMPLEMENTATIONS [2]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getTab(this).briSpinner;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getTab(this).satSpinner;
	}
}
