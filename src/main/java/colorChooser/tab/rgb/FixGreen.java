/*
 * Radio button that makes the RGB viewer hold green fixed (type 1); in the focus order it follows
 * the red slider and passes focus to the green spinner.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FixGreen extends FixRadio implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = -6244924477762925121L;

    /**
     * Konstruktor
     */
    FixGreen() {

        super("Grün", "Grün fixieren [Alt + G]");
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getTab(this).greenSpinner;
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getTab(this).redSlider;
    }

    /**
     * Typ
     */
    @Override
    final int getType() {
        return 1;
    }
}
