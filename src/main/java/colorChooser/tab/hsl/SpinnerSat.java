/*
 * Saturation spinner with a maximum of 100. adjustColorTo stores the whole triple and shows sat;
 * stateChanged takes the entered sat and reports it with the stored hue and bri, with itself as
 * source. Tab goes forward to satSlider and back to hueSlider.
 */
package colorChooser.tab.hsl;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerSat extends Spinner implements TabHandler {





	private static final long serialVersionUID = -2212935498011234049L;







	// Konstruktor
	
	SpinnerSat() {
		
		super(100);
	}







	// Überschriebene Methoden
	
	/*
	 * Fokusverschiebung
	 */

	@Override
	public final IFocusableComponent tabForward() {

		return getTab(this).satSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious() {

		return getTab(this).hueSlider;
	}


	
	
	// Methoden aus dem Interface ColorAdjuster

	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {

		this.hue = hue;
		this.sat = sat;
		this.bri = bri;

		super.setValueWithoutListener(sat);
	}


	@Override
	public final void stateChanged(ChangeEvent e) {

		sat = getValue();
		
		notifyParents();
	}
}
