/*
 * Slider for the blue channel (type 2); focus steps back to the blue spinner and forward to
 * whatever the chooser's getFirstFocusableComponentAfterTab returns.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderBlue extends Slider implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = -8257308104925163781L;

    /**
     * Konstruktor
     */
    SliderBlue() {

        super(2);
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getChooser(this).getFirstFocusableComponentAfterTab();
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getTab(this).blueSpinner;
    }
}
