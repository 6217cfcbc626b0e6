/*
 * The brightness spinner. It keeps the whole HSB triple so that a user change can be sent as a
 * full colour. In the focus chain it follows the saturation slider and leads to the brightness
 * slider.
 */
package colorChooser.tab.hsb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerBri
		extends
			Spinner
		implements
			TabHandler {
	private static final long serialVersionUID = 4282264614206408460L;

	// CONSTRUCTORS [1]
	SpinnerBri() {
		super(100);
	}

	// IMPLEMENTATIONS [4]
	// >TABHANDLER [2]
	@Override
	public final IFocusableComponent tabForward() {
		return getTab(this).briSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getTab(this).satSlider;
	}

	// >COLORADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// The other two components are stored so that stateChanged can send them unchanged. Only
		// bri is shown, and it is set without triggering stateChanged.
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		setValueWithoutListener(bri);
	}

	// >CHANGELISTENER [1]
	@Override
	public final void stateChanged(ChangeEvent event) {
		// Only brightness is replaced; hue and saturation are the values last received from the
		// tab.
		bri = getValue().intValue();
		notifyParents();
	}
}
