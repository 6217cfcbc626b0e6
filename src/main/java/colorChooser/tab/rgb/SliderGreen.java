/*
 * Slider for the green channel (type 1); focus goes back to the green spinner and forward to the
 * blue fix button.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderGreen extends Slider implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = -519865091382417344L;

    /**
     * Konstruktor
     */
    SliderGreen() {

        super(1);
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getTab(this).blueFix;
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getTab(this).greenSpinner;
    }
}
