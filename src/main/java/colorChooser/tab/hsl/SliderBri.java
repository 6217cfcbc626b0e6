/*
 * Brightness slider: a Slider with type 2 and a maximum of 100. Tab moves forward out of the tab
 * to the chooser's first component after it, and back to the brightness spinner.
 */
package colorChooser.tab.hsl;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

/**

 * Klasse für den Helligkeit-Schieberegler.
 
 */

final class SliderBri extends Slider implements ColorConstants, ComponentSearch, TabHandler {
	
	
	
	




	private static final long serialVersionUID = 5910071392751626420L;

	




	// Konstruktor
	
	SliderBri() {
		
		super(2, 100);
	}






	// Methoden aus dem Interface TabHandler
	
	@Override
	public final IFocusableComponent tabForward() {
		
		return getChooser(this).getFirstFocusableComponentAfterTab();
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		
		return getTab(this).briSpinner;
	}
}
