/*
 * FlatLaf button delegate that passes the base background as the hover color, so the mouse causes
 * no change; buttons with a custom background also lose the focused color. Use the shared
 * instance, since the constructor is private.
 */
package ui.button;

import com.formdev.flatlaf.ui.FlatButtonUI;

import java.awt.Color;

import javax.swing.JComponent;

public class ButtonNoHoverUI extends FlatButtonUI {

    public final static ButtonNoHoverUI instance = new ButtonNoHoverUI();

    private ButtonNoHoverUI() {
        super(true);
    }

    @Override
    protected final Color getBackground(JComponent c) {
        return buttonStateColor(c, getBackgroundBase(c, false), disabledBackground, isCustomBackground(c.getBackground()) ? null
                : focusedBackground, getBackgroundBase(c, false), pressedBackground);
    }

}
