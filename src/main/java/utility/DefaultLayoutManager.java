/*
 * Base for custom layout managers. Implementers supply only layoutContainer, because preferred and
 * minimum size default to the D_0_0 constant from Dimensions, and adding or removing components is
 * ignored.
 */
package utility;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import property.Dimensions;

public interface DefaultLayoutManager extends Dimensions, LayoutManager {

    @Override
    public default Dimension preferredLayoutSize(Container parent) {
        return D_0_0;
    }

    @Override
    public default Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public default void addLayoutComponent(String name, Component comp) {
        //Nothing
    }

    @Override
    public default void removeLayoutComponent(Component comp) {
        //Nothing
    }

}
