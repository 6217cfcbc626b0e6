/*
 * Base class for the three HSB sliders. fixedType picks the component the slider value stands for
 * (0 hue, 1 saturation, 2 brightness), and val1 and val2 keep the other two in HSB order. User
 * moves arrive in stateChanged and wheel steps in mouseWheelMoved. Both send the full triple to
 * the tab with this slider as the source. Incoming colours from adjustColorTo move the knob
 * through setValueWithoutListener instead of through stateChanged.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import element.misc.MySlider;

import java.awt.Toolkit;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

abstract class Slider
		extends
			MySlider
		implements
			ChangeListener,
			ColorAdjuster,
			ColorConstants,
			ComponentSearch,
			Dimensions,
			MouseWheelListener {
	private static final long serialVersionUID = 4994097928806143735L;

	// PROPERTIES [3]
	private final int fixedType;
	private int fixedVal;
	private int val1, val2;

	// CONSTRUCTORS [1]
	Slider(int type, int max) {
		// Subclasses pass 360 as max for hue and 100 for saturation and brightness.
		super(max, 0);
		fixedType = type;
		setPreferredSize(D_258_25);
		addChangeListener(this);
		addMouseWheelListener(this);
	}

	// >CHANGELISTENER [1]
	@Override
	public final void stateChanged(ChangeEvent event) {
		// The knob's value becomes the fixed component before the triple is sent.
		fixedVal = getValue();
		colorAdjusted();
	}

	// >MOUSEWHEELLISTENER [3]
	@Override
	public final void mouseWheelMoved(MouseWheelEvent event) {
		if (event.getWheelRotation() < 0) {
			mouseWheelUp();
		} else if (event.getWheelRotation() > 0) {
			mouseWheelDown();
		}
		// The knob follows the wheel, since the tab skips this slider as the source.
		setValueWithoutListener(fixedVal);
	}

	private final void mouseWheelUp() {
		switch (fixedType) {
			case 0 :
				// Hue stops at 360 and the other components at 100. At the limit the slider only
				// beeps and nothing is sent.
				if (fixedVal < 360) {
					fixedVal++;
					colorAdjusted();
				} else {
					Toolkit.getDefaultToolkit().beep();
				}
				break;
			default :
				if (fixedVal < 100) {
					fixedVal++;
					colorAdjusted();
				} else {
					Toolkit.getDefaultToolkit().beep();
				}
				break;
		}
	}

	private final void mouseWheelDown() {
		// The lower bound is 0 for every component.
		if (fixedVal > 0) {
			fixedVal--;
			colorAdjusted();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	// >COLOR ADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// Splits the incoming triple into this slider's component and the other two. The knob is
		// then set without triggering stateChanged, so the colour is not sent back.
		switch (fixedType) {
			case 0 :
				fixedVal = hue;
				val1 = sat;
				val2 = bri;
				break;
			case 1 :
				fixedVal = sat;
				val1 = hue;
				val2 = bri;
				break;
			case 2 :
				fixedVal = bri;
				val1 = hue;
				val2 = sat;
				break;
		}
		setValueWithoutListener(fixedVal);
	}

	// PRIVATE NON-INHERITED METHODS [1]
	private final void colorAdjusted() {
		// Rebuilds the triple in hue-saturation-brightness order, with fixedVal in this slider's
		// own slot.
		switch (fixedType) {
			case 0 :
				getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);
				break;
			case 1 :
				getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
				break;
			case 2 :
				getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);
				break;
		}
	}
}
