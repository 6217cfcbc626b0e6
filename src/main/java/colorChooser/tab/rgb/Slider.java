/*
 * Base for the three RGB channel sliders: the slider's position is one channel's value, fixedVal,
 * while val1 and val2 hold the other two in red-green-blue order so the whole color can be
 * rebuilt. Moving the knob (through stateChanged) or turning the wheel updates fixedVal and
 * reports the color to the tab with this slider as the source. adjustColorTo takes a color in,
 * sets the knob with setValueWithoutListener and never calls colorAdjusted.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import element.misc.MySlider;

import java.awt.Toolkit;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

abstract class Slider extends MySlider implements ChangeListener, ColorAdjuster, ColorConstants, ComponentSearch, Dimensions, MouseWheelListener {

    private static final long serialVersionUID = -708560540826717608L;

    /**
     * Farbtyp (0 = Rot, 1 = Gruen, 2 = Blau)
     */
    private final int fixedType;

    /**
     * Fixierte Farbe
     */
    private int fixedVal;

    /**
     * Wert 1 und 2
     */
    private int val1;
    private int val2;

    /**
     * Konstruktor
     */
    Slider(int type) {

        super(255, 0);

        this.fixedType = type;

        this.setPreferredSize(D_258_25);
        this.addChangeListener(this);
        this.addMouseWheelListener(this);
    }

    /**
     * StateChanged
     */
    @Override
    public final void stateChanged(ChangeEvent event) {

        // The knob's value becomes the channel value directly; val1 and val2 keep whatever the
        // last adjustColorTo stored.
        fixedVal = this.getValue();

        this.colorAdjusted();
    }

    /**
     * Mouse Wheel Moved
     */
    @Override
    public final void mouseWheelMoved(MouseWheelEvent event) {

        if (event.getWheelRotation() < 0) {

            mouseWheelUp();

        } else if (event.getWheelRotation() > 0) {

            mouseWheelDown();
        }

        // The knob follows the wheel, since the tab skips this slider as the source.
        this.setValueWithoutListener(fixedVal);
    }

    /**
     * Mouse Wheel Up
     */
    private final void mouseWheelUp() {

        // One step per wheel event regardless of rotation size, with a beep at 255 here and at 0
        // in mouseWheelDown.
        if (fixedVal < 255) {

            fixedVal++;

            this.colorAdjusted();

        } else {

            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Mouse Wheel Down
     */
    private final void mouseWheelDown() {

        if (fixedVal > 0) {

            fixedVal--;

            this.colorAdjusted();

        } else {

            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Farbe anpassen
     */
    @Override
    public final void adjustColorTo(int red, int green, int blue) {

        // The same channel mapping as colorAdjusted, in reverse: type 2 given (10, 20, 30) stores
        // fixedVal 30, val1 10 and val2 20.
        switch (fixedType) {

            case 0: {

                fixedVal = red;
                val1 = green;
                val2 = blue;
                break;
            }
            case 1: {

                fixedVal = green;
                val1 = red;
                val2 = blue;
                break;
            }
            case 2: {

                fixedVal = blue;
                val1 = red;
                val2 = green;
                break;
            }
        }

        this.setValueWithoutListener(fixedVal);
    }

    /**
     * Farbe anpassen
     */
    private final void colorAdjusted() {

        switch (fixedType) {

            case 0: {

                this.getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);
                break;
            }
            case 1: {

                this.getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
                break;
            }
            case 2: {

                this.getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);
                break;
            }
        }
    }
}
