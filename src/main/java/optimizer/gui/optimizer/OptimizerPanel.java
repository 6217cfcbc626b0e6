/*
 * Joins the optimizer's three columns (input, result builds and build viewer) in a split pane.
 * Their starting shares are 0.44, 0.33 and 0.23, separated by black dividers 4 wide. Components
 * inside it find it through ComponentSearch and call its methods to pass results and builds on to
 * the builds and viewer panels. clearResults resets those two displays and leaves the input column
 * untouched.
 */
package optimizer.gui.optimizer;

import element.container.MultiSplitPane;
import element.container.MyTabbedPane;

import java.util.ArrayList;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;

import optimizer.data.ingame.Build;
import optimizer.gui.optimizer.input.InputPanel;
import optimizer.gui.optimizer.result.BuildsPanel;
import optimizer.gui.optimizer.viewer.ViewerPanel;

import property.Colors;

public final class OptimizerPanel extends MultiSplitPane implements Colors, MyTabbedPane.FocusableTabContent {

    private static final long serialVersionUID = -5202448120671579623L;

    public static final InputMap input = new InputMap();
    public static final ActionMap action = new ActionMap();

    InputPanel inputPanel = new InputPanel();
    BuildsPanel buildsPanel = new BuildsPanel();
    ViewerPanel viewerPanel = new ViewerPanel();

    public OptimizerPanel() {
        addSplitComponent(inputPanel, 0.44f);
        addSplitComponent(buildsPanel, 0.33f);
        addSplitComponent(viewerPanel, 0.23f);
        setDividerColor(C_BLACK_0_0_0);
        setDividerSize(4);
    }

    /**
     * Sets the given results for display.
     */
    public final void setResults(ArrayList<Build> results, int setType) {
        // setType is passed through unchanged to the builds panel, which is what interprets it.
        buildsPanel.setResults(results, setType);
    }

    /**
     * Sets a build for display in the viewer panel.
     */
    public final void setBuild(Build build) {
        viewerPanel.setBuild(build);
    }

    public final void compareBuild(Build build) {
        // Comparison and clearing go only to the viewer; the builds list is not affected.
        viewerPanel.compare(build);
    }

    public final void clearComparison() {
        viewerPanel.clearComparison();
    }

    /**
     * Clears the result displays of this panel.
     */
    public final void clearResults() {
        // The input panel is not reset, so the chosen hero and the entered inputs remain.
        buildsPanel.resetDisplay();
        viewerPanel.resetDisplay();
    }

    @Override
    public final JComponent getDefaultFocusableComponent() {
        // InputPanel returns its hero button here; the cast to JComponent lets the tabbed pane
        // give it focus.
        return (JComponent) inputPanel.getFirstFocusableComponent();
    }

}
