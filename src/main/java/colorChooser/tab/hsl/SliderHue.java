/*
 * Hue slider: a Slider with type 0 and a maximum of 360, matching the hue spinner. Tab moves
 * forward to the saturation spinner and back to the hue spinner.
 */
package colorChooser.tab.hsl;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderHue extends Slider implements ColorConstants, ComponentSearch, TabHandler {
	
	
	





	

	private static final long serialVersionUID = -1504216259465440611L;

	
	
	
	
	
	// Konstruktor
	
	SliderHue() {
		
		super(0, 360);
	}






	// Methoden aus dem Interface TabHandler

	@Override
	public final IFocusableComponent tabForward() {
		
		return getTab(this).satSpinner;
	}
	
	@Override
	public final IFocusableComponent tabPrevious() {
		
		return getTab(this).hueSpinner;
	}
}
