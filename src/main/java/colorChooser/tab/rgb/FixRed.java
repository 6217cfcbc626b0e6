/*
 * Radio button that makes the RGB viewer hold red fixed (type 0); it passes focus forward to the
 * red spinner and back to the component returned by the chooser's getTab.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorConstants;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FixRed extends FixRadio implements ColorConstants, ComponentSearch, TabHandler {

    private static final long serialVersionUID = -9040022287198555719L;

    /**
     * Konstruktor
     */
    FixRed() {

        super("Rot", "Rot fixieren [Alt + R]");
    }

    /**
     * Forward
     */
    @Override
    public final IFocusableComponent tabForward() {
        return this.getTab(this).redSpinner;
    }

    /**
     * Previous
     */
    @Override
    public final IFocusableComponent tabPrevious() {
        return this.getChooser(this).getTab();
    }

    /**
     * Typ
     */
    @Override
    final int getType() {
        return 0;
    }
}
