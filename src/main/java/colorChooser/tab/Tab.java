/*
 * Holds the RGB, HSB, HSL and HEX tabs in one tabbed pane and keeps them in sync. setColor sends a
 * color from the tab that produced it to the other three, then notifies the enclosing ColorChooser
 * and updates its preview. Tabbing forward enters the selected tab's first focusable component,
 * and tabbing backward hands control to the chooser parent.
 */
package colorChooser.tab;

import colorChooser.ColorChooser;
import colorChooser.ColorChooserParent;
import colorChooser.tab.hex.TabHEX;
import colorChooser.tab.hsb.TabHSB;
import colorChooser.tab.hsl.TabHSL;
import colorChooser.tab.rgb.TabRGB;

import element.IFocusableComponent;
import element.container.MyTabbedPane;
import element.misc.MyLabel;

import inputHandling.event.TabHandler;

import java.awt.Color;

import property.Dimensions;

public final class Tab extends MyTabbedPane implements colorChooser.ComponentSearch, Dimensions, TabHandler {
	private static final long serialVersionUID = -5103486494765871838L;
	/**
	 * Each index is both the slot in tabs and the pane position used in the constructor, so the
	 * two orders must stay the same.
	 */
	public static final int TAB_AMOUNT = 4, TAB_RGB = 0, TAB_HSB = 1, TAB_HSL = 2, TAB_HEX = 3;
	AbstractTab[] tabs = new AbstractTab[TAB_AMOUNT];

	public Tab() {
		tabs[TAB_RGB] = new TabRGB();
		tabs[TAB_HSB] = new TabHSB();
		tabs[TAB_HSL] = new TabHSL();
		// Only TabHEX receives a reference to this pane.
		tabs[TAB_HEX] = new TabHEX(this);
		addFocusableTabContent(tabs[TAB_RGB], TAB_RGB, "RGB-Modell");
		setTabComponentAt(TAB_RGB, createTabLabel("RGB"));
		addFocusableTabContent(tabs[TAB_HSB], TAB_HSB, "HSB-Modell");
		setTabComponentAt(TAB_HSB, createTabLabel("HSB"));
		addFocusableTabContent(tabs[TAB_HSL], TAB_HSL, "HSL-Modell");
		setTabComponentAt(TAB_HSL, createTabLabel("HSL"));
		addFocusableTabContent(tabs[TAB_HEX], TAB_HEX, "Hexadezimal-Modell");
		setTabComponentAt(TAB_HEX, createTabLabel("HEX"));
	}

	private final MyLabel createTabLabel(String text) {
		MyLabel label = new MyLabel(text, MyLabel.CENTER);
		label.setPreferredSize(D_80_20);
		return label;
	}

	@Override
	public final IFocusableComponent tabForward() {
		return tabs[getSelectedIndex()].getFirstFocusableComponent();
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		ColorChooserParent parent = getChooserParent(this);
		// Returns null when no chooser parent encloses this pane.
		return parent != null ? parent.tabPrevious() : null;
	}

	public final AbstractTab getTab(int index) {
		return tabs[index];
	}

	public final void setScrollAmount(int verticalScrollAmount, int horizontalScrollAmount) {
		// Applied to all four tabs, including those that are not selected.
		for (int i = 0; i < tabs.length; i++) tabs[i].setScrollAmount(verticalScrollAmount, horizontalScrollAmount);
	}

	public final void setColor(Color color, AbstractTab tab) {
		int red = color.getRed(), green = color.getGreen(), blue = color.getBlue();
		AbstractTab currentTab;
		for (int i = 0; i < tabs.length; i++) {
			currentTab = tabs[i];
			// The originating tab is skipped; the others get the RGB components with a null source
			// and actionsOnly false. Passing null as tab updates all four.
			if (tab != currentTab) currentTab.adjustColorTo(red, green, blue, null, false);
		}
		ColorChooser chooser = getChooser(this);
		chooser.fireColorChanged();
		chooser.getPreview().setBackground(color);
	}

	public final Color getColor() {
		// Reads the color from whichever tab is currently selected.
		return tabs[getSelectedIndex()].getColor();
	}
}
