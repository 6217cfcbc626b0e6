/*
 * Slider for the red channel (type 0); focus goes back to the red spinner and forward to the green
 * fix button.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class SliderRed extends Slider implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = -4526155620548071446L;

    /**
     * Konstruktor
     */
    SliderRed() {

        super(0);
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getTab(this).greenFix;
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getTab(this).redSpinner;
    }
}
