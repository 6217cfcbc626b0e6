/*
 * Base class for the three HSB spinners, built with the given maximum (360 for hue, 100 otherwise)
 * and listening to their own changes. Each subclass keeps the full triple from adjustColorTo,
 * overwrites its own component in stateChanged, then calls notifyParents.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorAdjuster;

import element.spinner.PositiveIntegerSpinner;

import javax.swing.event.ChangeListener;

import property.Dimensions;

abstract class Spinner
		extends
			PositiveIntegerSpinner
		implements
			ChangeListener,
			ColorAdjuster,
			ComponentSearch,
			Dimensions {
	private static final long serialVersionUID = 1338302860624162566L;

	// PROPERTIES [3]
	protected int hue, sat, bri;

	// CONSTRUCTORS [1]
	Spinner(int max) {
		super(0, max, 0);
		setPreferredSize(D_SPINNER_3_DIGITS);
		addChangeListener(this);
	}

	// NON-INHERITED METHODS [1]
	final void notifyParents() {
		// Sends the stored triple with this spinner as the source and asks for propagation to
		// other tabs.
		getTab(this).adjustColorTo(hue, sat, bri, this, true);
	}
}
