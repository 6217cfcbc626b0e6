package utility;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;

/**
 * Helper Class to handle GridBagLayout.
 */
public class GBHelper {
    /**
     * The container must already use GridBagLayout, because every add passes the constraints
     * object as the layout constraint. A null container fails with NullPointerException on the
     * first add, not here.
     */
    protected Container parent;
    /**
     * One constraints object is reused for every add. GridBagLayout stores its own copy when a
     * component is added, so later changes do not move components that are already placed.
     */
    protected GridBagConstraints gbc;

    /**
     * Initialize a new instance of class GBHelper.
     * @param parent Container where the GridBagLayout is set.
     */
    public GBHelper(Container parent) {
        this.parent = parent;
        gbc = new GridBagConstraints();
    }

    /**
     * Add a component with all settings to the container.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param anchor Where to anchor the component.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param fill How to fill the grid position.
     * @param insets Insets of the grid positions.
     */
    public void GB(JComponent component, int gridX, int gridY, int anchor, double weightX, double weightY,
            int gridWidth, int gridHeight, int fill, Insets insets) {
        // Every field set here is reassigned on each call, so nothing from an earlier add carries
        // over. ipadx and ipady are never set and keep their default of 0.
        gbc.gridx = gridX;
        gbc.gridy = gridY;
        gbc.anchor = anchor;
        gbc.weightx = weightX;
        gbc.weighty = weightY;
        gbc.gridwidth = gridWidth;
        gbc.gridheight = gridHeight;
        gbc.fill = fill;
        gbc.insets = insets;
        parent.add(component, gbc);
    }

    /**
     * Add component anchored north at a grid point without filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBNone(JComponent component, int gridX, int gridY, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        // The overloads without an anchor always use NORTH. The variants differ only in the fill
        // they pass. The anchor overloads take one extra int argument, so the two forms cannot be
        // confused by the compiler.
        GB(component, gridX, gridY, GridBagConstraints.NORTH, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.NONE, insets);
    }

    /**
     * Add component positioned at a grid point without filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param anchor Where to anchor the component.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBNone(JComponent component, int gridX, int gridY, int anchor, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        GB(component, gridX, gridY, anchor, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.NONE, insets);
    }

    /**
     * Add component anchored north at a grid point with horizontal filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBHor(JComponent component, int gridX, int gridY, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        // Same as GBNone, but the component stretches to the cell width. Its height stays at the
        // preferred size.
        GB(component, gridX, gridY, GridBagConstraints.NORTH, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.HORIZONTAL, insets);
    }

    /**
     * Add component positioned at a grid point with horizontal filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param anchor Where to anchor the component.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBHor(JComponent component, int gridX, int gridY, int anchor, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        GB(component, gridX, gridY, anchor, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.HORIZONTAL, insets);
    }

    /**
     * Add component anchored north at a grid point with vertical filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBVer(JComponent component, int gridX, int gridY, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        // Same as GBNone, but the component stretches to the cell height. Its width stays at the
        // preferred size.
        GB(component, gridX, gridY, GridBagConstraints.NORTH, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.VERTICAL, insets);
    }

    /**
     * Add component positioned at a grid point with vertical filling.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param anchor Where to anchor the component.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBVer(JComponent component, int gridX, int gridY, int anchor, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        GB(component, gridX, gridY, anchor, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.VERTICAL, insets);
    }

    /**
     * Add component anchored north at a grid point filling both directions.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBBoth(JComponent component, int gridX, int gridY, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        // The component stretches to the full cell in both directions, so the anchor only matters
        // when the cell has insets or unused weight.
        GB(component, gridX, gridY, GridBagConstraints.NORTH, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.BOTH, insets);
    }

    /**
     * Add component positioned at a grid point filling both directions.
     * @param component Component to add.
     * @param gridX Grid position on x axis.
     * @param gridY Grid position on y axis.
     * @param anchor Where to anchor the component.
     * @param weightX How to weight the component on the x axis.
     * @param weightY How to weight the component on the y axis.
     * @param gridWidth Grids used on x axis.
     * @param gridHeight Grids used on y axis.
     * @param insets Insets of the grid positions.
     */
    public void GBBoth(JComponent component, int gridX, int gridY, int anchor, double weightX, double weightY,
            int gridWidth, int gridHeight, Insets insets) {
        GB(component, gridX, gridY, anchor, weightX, weightY, gridWidth, gridHeight,
                GridBagConstraints.BOTH, insets);
    }

    /**
     * Set new container where to add components.
     * @param newContainer New container.
     */
    public void setNewContainer(Container newContainer) {
        // Components added earlier stay in the old container. The shared constraints are kept, but
        // the next add overwrites them, so no settings leak into the new container.
        parent = newContainer;
    }

}
