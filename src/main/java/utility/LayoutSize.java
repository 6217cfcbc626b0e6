package utility;

import java.awt.Component;

/**
 * Static class to set size properties for components.
 */
public final class LayoutSize {

    /**
     * Specifies the maximum preferred width of an array of components.
     * @param c Component array which width should be maximum.
     * @return Maximum width as int.
     */
    public static final int maxPrefWidth(Component[] c) {
        // An empty array returns 0. The result is never negative, and a null element throws.
        int maxWidth = 0;
        for(int i = 0; i < c.length; i++)
            maxWidth = Math.max(maxWidth, c[i].getPreferredSize().width);
        return maxWidth;
    }

    /**
     * Specifies the maximum minimum width of an array of components.
     * @param c Component array which minimum width should be maximum.
     * @return Maximum of the minimum widths as int.
     */
    public static final int maxMinWidth(Component[] c) {
        // Same rules as maxPrefWidth, but uses the minimum sizes.
        int maxWidth = 0;
        for(int i = 0; i < c.length; i++)
            maxWidth = Math.max(maxWidth, c[i].getMinimumSize().width);
        return maxWidth;
    }

}
