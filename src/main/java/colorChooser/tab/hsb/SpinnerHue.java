/*
 * The hue spinner. It keeps the whole HSB triple so that a user change can be sent as a full
 * colour. Shift-Tab leaves it for the chooser's tab, and Tab moves on to the hue slider.
 */
package colorChooser.tab.hsb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerHue
		extends
			Spinner
		implements
			TabHandler {
	private static final long serialVersionUID = 949963144792488932L;

	// CONSTRUCTORS [1]
	SpinnerHue() {
		super(360);
	}

	// IMPLEMENTATIONS [4]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getTab(this).hueSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getChooser(this).getTab();
	}

	// >COLORADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// The other two components are stored so that stateChanged can send them unchanged. Only
		// hue is shown, and it is set without triggering stateChanged.
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		setValueWithoutListener(hue);
	}

	// >CHANGELISTENER [1]
	@Override
	public final void stateChanged(ChangeEvent event) {
		// Only hue is replaced; saturation and brightness are the values last received from the
		// tab.
		hue = getValue().intValue();
		notifyParents();
	}
}
