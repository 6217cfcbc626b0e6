/*
 * Base class of the hue, saturation and brightness spinners. It keeps the full last-known triple,
 * so a subclass that has updated its own value can send all three through notifyParents with
 * itself as source.
 */
package colorChooser.tab.hsl;

import colorChooser.ColorAdjuster;

import element.spinner.PositiveIntegerSpinner;

import javax.swing.event.ChangeListener;

import property.Dimensions;

abstract class Spinner extends PositiveIntegerSpinner implements ChangeListener, ColorAdjuster, ComponentSearch, Dimensions {





	

	private static final long serialVersionUID = 4689860294503702331L;







	// Instanzmember
	
	protected int hue, sat, bri;







	// Konstruktor
	
	Spinner(int max) {

		super(0, max, 0);

		setPreferredSize(D_SPINNER_3_DIGITS);
		addChangeListener(this);
	}
	





	// Hilfsmethoden
	
	final void notifyParents() {
		
		getTab(this).adjustColorTo(hue, sat, bri, this, true);
	}
}
