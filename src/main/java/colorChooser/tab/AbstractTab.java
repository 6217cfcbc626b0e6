/*
 * Base for one color-model tab: a borderless scroll pane around contentPanel, with its own input
 * and action maps for subclasses to fill. Subclasses also supply the tab's color and accept new
 * RGB components.
 */
package colorChooser.tab;

import colorChooser.ColorAdjuster;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.container.MyScrollPane;
import element.container.MyTabbedPane;

import java.awt.Color;

import javax.swing.ActionMap;
import javax.swing.InputMap;

import property.Borders;

public abstract class AbstractTab extends MyScrollPane implements Borders, MyTabbedPane.FocusableTabContent {
	private static final long serialVersionUID = 85787509548872954L;
	protected MyPanel contentPanel;
	protected InputMap input;
	protected ActionMap action;

	public AbstractTab() {
		input = new InputMap();
		action = new ActionMap();
		contentPanel = new MyPanel();
		setBorder(B_EMPTY);
		setViewportView(contentPanel);
	}

	/**
	 * Links the tab's maps to the given parents before calling the subclass hook, so keys that the
	 * tab does not bind resolve through the parent maps.
	 */
	public void setupMaps(InputMap inputMapParent, ActionMap actionMapParent) {
		input.setParent(inputMapParent);
		action.setParent(actionMapParent);
		setupMaps();
	}

	protected abstract void setupMaps();

	public abstract IFocusableComponent getFirstFocusableComponent();

	public abstract IFocusableComponent getLastFocusableComponent();

	public abstract Color getColor();

	public abstract void adjustColorTo(int red, int green, int blue, ColorAdjuster source, boolean actionsOnly);
}
