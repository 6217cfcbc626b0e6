/*
 * Radio button that makes the RGB viewer hold blue fixed (type 2); in the focus order it comes
 * after the green slider and hands focus on to the blue spinner.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FixBlue extends FixRadio implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = 5924941047117970408L;

    /**
     * Konstruktor
     */
    FixBlue() {

        super("Blau", "Blau fixieren [Alt + B]");
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getTab(this).blueSpinner;
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getTab(this).greenSlider;
    }

    /**
     * Typ
     */
    @Override
    final int getType() {
        return 2;
    }
}
