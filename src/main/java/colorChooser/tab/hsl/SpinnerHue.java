/*
 * Hue spinner with a maximum of 360. adjustColorTo stores all three values and shows hue;
 * stateChanged takes the entered hue and reports it with the stored sat and bri, with itself as
 * source. Tab goes forward to hueSlider and back to the chooser's tab.
 */
package colorChooser.tab.hsl;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerHue  extends Spinner implements TabHandler {





	private static final long serialVersionUID = -4270404141639662156L;





	// Konstruktor
	
	SpinnerHue() {
		
		super(360);
	}







	// Überschriebene Methoden
	
	/*
	 * Fokusverschiebung
	 */

	@Override
	public final IFocusableComponent tabForward() {

		return getTab(this).hueSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious() {

		return getChooser(this).getTab();
	}
	


	
	
	// Methoden aus dem Interface ColorAdjuster
	
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {

		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		
		super.setValueWithoutListener(hue);
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		
		hue = getValue();
		
		notifyParents();
	}
}
