/*
 * Base for the three fix buttons: each listens to its own action and, for events that
 * Modifiers.isAltOrMouse accepts, tells the tab's rgbViewer to fix the channel given by the
 * subclass's getType, using RGBViewer's codes 0 = red, 1 = green, 2 = blue.
 */
package colorChooser.tab.rgb;

import element.button.toggle.MyRadioButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

abstract class FixRadio extends MyRadioButton implements ActionListener, ComponentSearch, Dimensions {

    private static final long serialVersionUID = -729855962189124827L;

    /**
     * Konstruktor
     */
    FixRadio(String text, String tooltip) {

        super(text);

        this.setPreferredSize(D_50_25);
        this.setToolTipText(tooltip);
        this.addActionListener(this);
    }

    /**
     * Aktion
     */
    @Override
    public final void actionPerformed(ActionEvent event) {

        if (!Modifiers.isAltOrMouse(event)) {
            return;
        }

        this.getTab(this).rgbViewer.fixType(this.getType());
    }

    /**
     * Typ
     */
    abstract int getType();
}
