/*
 * Builds the optimizer's input column: the hero button beside a grid of eight base attributes,
 * then the tab area, then the optimize button next to a progress bar. The hero button fills the
 * attribute value labels when a hero is chosen. Other code reports progress through addProgress
 * and returns the controls to their idle state through reset; both methods touch the Swing
 * components and totalProgress only on the event thread. totalProgress keeps adding up across
 * addProgress calls until reset sets it back to zero.
 */
package optimizer.gui.optimizer.input;

import element.IFocusableComponent;
import element.ProgressDisplay;
import element.container.MyPanel;
import element.misc.MyLabel;
import element.misc.MyProgressBar;
import element.misc.MySeparator;

import java.awt.GridBagConstraints;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import optimizer.data.ingame.Hero;
import optimizer.gui.misc.ComponentFactory;
import optimizer.gui.optimizer.AbstractOptimizerContent;
import optimizer.gui.optimizer.input.tab.Tab;
import optimizer.gui.optimizer.logic.OptimizerConstants;

import property.Borders;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.Attribute;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;

import utility.GBHelper;

/**
 * An optimizer input panel.
 */
public final class InputPanel extends AbstractOptimizerContent implements Attribute, Borders, Dimensions, Fonts, GearSet,
        GearType, OptimizerConstants, ProgressDisplay, Spaces {

    private static final long serialVersionUID = 4341485119681158702L;

    // components
    MyPanel heroPanel = new MyPanel();
    HeroButton heroButton = new HeroButton();
    /**
     * Separate from the section header built by the superclass; this one titles the attribute grid
     * and uses a full line border.
     */
    MyLabel header = ComponentFactory.createHeader("Base Attributes", B_LINE_LAYOUT_1);
    MyLabel[] attributeHeader = new MyLabel[8];
    /**
     * Filled by HeroButton.setHero and indexed the same way as ATTRIBUTE_NAMES and
     * attributeHeader.
     */
    MyLabel[] attributeValue = new MyLabel[8];
    MySeparator separator1 = new MySeparator(SwingConstants.HORIZONTAL);
    Tab tab = new Tab();
    MySeparator separator2 = new MySeparator(SwingConstants.HORIZONTAL);
    OptimizeButton optimizeButton = new OptimizeButton();
    MyProgressBar progress;

    /**
     * Read and written only inside code that runs on the event thread, so calls to addProgress
     * from other threads do not race on it.
     */
    private float totalProgress = 0;

    // constructors
    public InputPanel() {
        super("Optimizer Input");
        createComponents();
        createGUI();
    }

    private final void createComponents() {
        // attributes
        for (int i = 0; i < 8; i++) {
            MyLabel l = new MyLabel(ATTRIBUTE_NAMES[i]);
            l.setFont(SS_B_12);
            l.setPreferredSize(D_78_25);
            attributeHeader[i] = l;
            l = new MyLabel();
            l.setPreferredSize(D_100_25);
            attributeValue[i] = l;
        }
        // progress
        progress = new MyProgressBar();
        progress.setPreferredSize(D_0_25);
        progress.setStringPainted(true);
        progress.setString("Ready");
    }

    private final void createGUI() {
        GBHelper l = new GBHelper(contentPanel);
        l.GBHor(heroPanel, 0, 0, GridBagConstraints.NORTH, 1, 0, 2, 1, S_5_5_0_0);
        l.GBHor(separator1, 0, 1, GridBagConstraints.NORTH, 1, 0, 2, 1, S_5_0_0_0);
        l.GBBoth(tab, 0, 2, GridBagConstraints.CENTER, 1, 1, 2, 1, S_0_0_0_0);
        l.GBHor(separator2, 0, 3, GridBagConstraints.NORTH, 1, 0, 2, 1, S_0_0_5_0);
        l.GBHor(optimizeButton, 0, 4, GridBagConstraints.NORTH, 0, 0, 1, 1, S_0_5_5_2);
        l.GBHor(progress, 1, 4, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_5_5);
        // hero
        l.setNewContainer(heroPanel);
        l.GBNone(heroButton, 0, 0, GridBagConstraints.NORTH, 0, 1, 1, 5, S_0_0_0_5);
        l.GBHor(header, 1, 0, GridBagConstraints.NORTH, 0, 1, 4, 1, S_0_5_0_5);
        // attributes
        for (int i = 0; i < 8; i++) {
            // Lays the attributes out in two column pairs of four rows beneath the header row. For
            // example, index 5 gives row 2 and pair 1, so its name goes in column 3 and its value
            // in column 4.
            int row = i % 4 + 1;
            int pair = i / 4;
            l.GBNone(attributeHeader[i], 1 + 2 * pair, row, GridBagConstraints.WEST, 0, 1, 1, 1, S_0_5_0_5);
            l.GBHor(attributeValue[i], 2 + 2 * pair, row, GridBagConstraints.WEST, 1, 1, 1, 1, S_0_5_0_5);
        }
    }

    // progress
    /**
     * Adds the given progress to the progress bar.
     */
    public final void addProgress(final float progress) {
        // The update is queued on the event thread, so this may be called from worker threads.
        // Each call adds to the running total and the bar shows the truncated value: 12.5 followed
        // by 0.75 shows 13.
        SwingUtilities.invokeLater(() -> {
            // update the progress bar in the Swing thread
            totalProgress += progress;
            InputPanel.this.progress.setValue((int) totalProgress);
        });
    }

    @Override
    public final void reset() {
        // On the event thread it resets directly. Elsewhere it waits for the event thread to run
        // the reset, and if that wait fails it queues the reset without waiting.
        if (SwingUtilities.isEventDispatchThread()) {
            // reset the optimize button and the progress bar in the Swing thread
            totalProgress = 0;
            optimizeButton.setText("Optimize");
            progress.setValue(0);
            progress.setString("Ready");
        } else
            try {
                SwingUtilities.invokeAndWait(() -> reset());
            } catch (Exception e) {
                SwingUtilities.invokeLater(() -> reset());
            }
    }

    @Override
    public final void resetDisplay() {}

    /**
     * Selects the tab with the given index.
     */
    public final void showTab(int index) {
        tab.setSelectedIndex(index);
    }

    /**
     * Returns the first focusable component in this panel.
     */
    public final IFocusableComponent getFirstFocusableComponent() {
        // Always the hero button, which OptimizerPanel uses as its default focus.
        return heroButton;
    }

    public final void applyAwakenings(Hero hero) {

    }

}
