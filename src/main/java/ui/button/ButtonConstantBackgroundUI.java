/*
 * FlatLaf button delegate whose background shows the hover color while pressed too, so pressing
 * adds no color change beyond hover; other states use FlatLaf's state colors.
 */
package ui.button;

import com.formdev.flatlaf.ui.FlatButtonUI;

import java.awt.Color;

import javax.swing.JComponent;

public class ButtonConstantBackgroundUI extends FlatButtonUI {

    public final static ButtonConstantBackgroundUI instance = new ButtonConstantBackgroundUI();

    public ButtonConstantBackgroundUI() {
        super(true);
    }

    @Override
    protected final Color getBackground(JComponent c) {
        return buttonStateColor(c, getBackgroundBase(c, false), disabledBackground, focusedBackground, hoverBackground, hoverBackground);
    }

}
