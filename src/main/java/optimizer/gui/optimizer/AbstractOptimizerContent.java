/*
 * Base class for the optimizer's scrollable sections. A header label sits on top and a
 * contentPanel that subclasses fill sits below it, both inside mainPanel, which becomes the scroll
 * viewport. The constructor builds the header, lays out both rows, then clears the border and sets
 * a D_0_0 preferred size.
 */
package optimizer.gui.optimizer;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.misc.MyLabel;

import java.awt.GridBagConstraints;

import optimizer.gui.misc.ComponentFactory;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import utility.GBHelper;

public abstract class AbstractOptimizerContent extends MyScrollPane implements Borders, Colors, Dimensions, Fonts,
        Spaces {

    private static final long serialVersionUID = -3387860485992729763L;

    MyLabel header;
    MyPanel mainPanel = new MyPanel();
    protected MyPanel contentPanel = new MyPanel();

    /**
     * Subclass constructors run after this one, so contentPanel is already placed in mainPanel
     * when they add to it.
     */
    public AbstractOptimizerContent(String title) {
        createComponents(title);
        createGUI();
        setupThis();
    }

    private final void createComponents(String title) {
        header = ComponentFactory.createHeader(title);
    }

    private final void createGUI() {
        GBHelper l = new GBHelper(mainPanel);
        l.GBHor(header, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_0);
        // The content row is laid out with GBBoth and the header with GBHor, so the content is the
        // part meant to stretch in both directions.
        l.GBBoth(contentPanel, 0, 1, GridBagConstraints.CENTER, 1, 1, 1, 1, S_0_0_0_0);
        setViewportView(mainPanel);
    }

    private final void setupThis() {
        setBorder(B_EMPTY);
        setPreferredSize(D_0_0);
    }

    public abstract void resetDisplay();

}
