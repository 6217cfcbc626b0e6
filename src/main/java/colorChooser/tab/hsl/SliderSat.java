/*
 * Saturation slider: a Slider with type 1 and a maximum of 100. Tab moves forward to the
 * brightness spinner and back to the saturation spinner, continuing the spinner-slider chain.
 */
package colorChooser.tab.hsl;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderSat extends Slider implements ColorConstants, ComponentSearch, TabHandler {
	
	
	
	




	private static final long serialVersionUID = 2826243415304828585L;

	

	
	
	
	// Konstruktor
	
	SliderSat() {
		
		super(1, 100);
	}






	// Methoden aus dem Interface TabHandler

	@Override
	public final IFocusableComponent tabForward() {
		
		return getTab(this).briSpinner;
	}
	
	@Override
	public final IFocusableComponent tabPrevious() {
		
		return getTab(this).satSpinner;
	}
}
