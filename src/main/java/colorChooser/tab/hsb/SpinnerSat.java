/*
 * The saturation spinner. It keeps the whole HSB triple so that a user change can be sent as a
 * full colour. In the focus chain it follows the hue slider and leads to the saturation slider.
 */
package colorChooser.tab.hsb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerSat
		extends
			Spinner
		implements
			TabHandler {
	private static final long serialVersionUID = -4797728011885460686L;

	// CONSTRUCTORS [1]
	SpinnerSat() {
		super(100);
	}

	// IMPLEMENTATIONS [4]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getTab(this).satSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getTab(this).hueSlider;
	}

	// >COLORADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// The other two components are stored so that stateChanged can send them unchanged. Only
		// sat is shown, and it is set without triggering stateChanged.
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		setValueWithoutListener(sat);
	}

	// >CHANGELISTENER [1]
	@Override
	public final void stateChanged(ChangeEvent event) {
		// Only saturation is replaced; hue and brightness are the values last received from the
		// tab.
		sat = getValue().intValue();
		notifyParents();
	}
}
