/*
 * The hue slider (type 0, maximum 360). In the focus chain it sits between the hue spinner before
 * it and the saturation spinner after it.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderHue
		extends
			Slider
		implements
			ColorConstants,
			ComponentSearch,
			TabHandler {
	private static final long serialVersionUID = -1201110103436974322L;

	// CONSTRUCTORS [1]
	SliderHue() {
		super(0, 360);
	}

	// IMPLEMENTATIONS [2]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getTab(this).satSpinner;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getTab(this).hueSpinner;
	}
}
