/*
 * Builds the header labels used by the optimizer screens: centred, opaque text in font SS_B_14 on
 * the darker background colour, with preferred size D_0_30.
 */
package optimizer.gui.misc;

import element.misc.MyLabel;

import javax.swing.SwingConstants;
import javax.swing.border.Border;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;

public final class ComponentFactory implements Borders, Colors, Dimensions, Fonts {

    public static final MyLabel createHeader(String title) {
        // Uses B_BOTTOM_LAYOUT_1 as the default border.
        return createHeader(title, B_BOTTOM_LAYOUT_1);
    }

    public static final MyLabel createHeader(String title, Border border) {
        MyLabel l = new MyLabel(title, SwingConstants.CENTER);
        l.setBackground(C_UI_BACKGROUND_DARKER);
        l.setBorder(border);
        l.setFont(SS_B_14);
        l.setOpaque(true);
        l.setPreferredSize(D_0_30);
        return l;
    }

}
