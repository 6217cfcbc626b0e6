/*
 * A chooser tab holding a "Farbcode" label and one hex Field, which is also the only target for
 * keyboard focus. Colour updates come in through adjustColorTo, and getColor parses the field. The
 * tab listens to selection changes of the tab container. If the user leaves this tab while the
 * field holds an incomplete code, the field is refilled from the colour of the newly selected tab.
 */
package colorChooser.tab.hex;

import color.ColorConvert;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;
import colorChooser.tab.AbstractTab;
import colorChooser.tab.Tab;

import element.IFocusableComponent;
import element.misc.MyLabel;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

public final class TabHEX
		extends
			AbstractTab
		implements
			ChangeListener,
			ColorConstants,
			ComponentSearch,
			Dimensions,
			Spaces {
	private static final long serialVersionUID = 7354889067875744811L;

	// CHILDREN [2]
	MyLabel header;
	/**
	 * Created at declaration, so the field already exists when the constructor runs createGUI.
	 */
	Field field = new Field();

	// PROPERTIES [1]
	private boolean wasSelected = false;

	// CONSTRUCTORS [1]
	public TabHEX(Tab tab) {
		// createComponents must run first, because createGUI places the header it creates.
		createComponents();
		createGUI();
		tab.addChangeListener(this);
	}

	// INITIALIZATION [2]
	private final void createComponents() {
		header = new MyLabel("Farbcode");
		header.setPreferredSize(D_52_25);
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(contentPanel);
		// The header keeps its preferred size in column 0, and the field in column 1 takes all
		// extra horizontal space (weightx 1.0).
		l.GBNone(header, 0, 0, GridBagConstraints.NORTHWEST, 0.0, 1.0, 1, 1, S_5_5_0_5);
		l.GBHor(field, 1, 0, GridBagConstraints.NORTHEAST, 1.0, 1.0, 1, 1, S_5_5_0_5);
	}

	// OVERRIDES [4]
	@Override
	public void setupMaps() {
		field.setupMaps(field, input, action);
	}

	@Override
	public final JComponent getDefaultFocusableComponent() {
		return field;
	}

	@Override
	public final IFocusableComponent getFirstFocusableComponent() {
		return field;
	}

	@Override
	public final IFocusableComponent getLastFocusableComponent() {
		return field;
	}

	// IMPLEMENTATION [1]
	@Override
	public final void adjustColorTo(int red, int green, int blue, ColorAdjuster adjuster, boolean setToOtherTabs) {
		// When the field itself started the change, its text is left as the user typed it;
		// otherwise it is rewritten to the new code.
		if (adjuster != field) {
			field.adjustColorTo(red, green, blue);
		}
		// Only an originating adjuster asks for propagation. The tab container's setColor receives
		// this tab as the source.
		if (setToOtherTabs) {
			getChooser(this).getTab().setColor(new Color(red, green, blue), this);
		}
	}

	// IMPLEMENTATIONS [2]
	@Override
	public final Color getColor() {
		// While the field holds fewer than six digits, this parses the last complete code instead
		// of the current text.
		return ColorConvert.HEXtoRGBColor(field.getColorString());
	}

	@Override
	public final void stateChanged(ChangeEvent event) {
		Tab tab = getTabbedPane(this);
		if (tab == null) {
			return;
		}
		AbstractTab comp = tab.getTab(tab.getSelectedIndex());
		// Remembers that this tab was showing, so the check below only acts on a selection change
		// that leaves it.
		if (comp == this) {
			wasSelected = true;
			return;
		}
		// Example: leaving the tab with "12ab" typed replaces the text with the six-digit code of
		// the newly selected tab's colour, instead of keeping a fragment.
		if (wasSelected && field.getText().length() != 6) {
			wasSelected = false;
			Color color = comp.getColor();
			field.adjustColorTo(color.getRed(), color.getGreen(), color.getBlue());
		}
	}
}
