/*
 * Panel that combines a tab of color pages, a pipette, twenty history buttons, the opacity
 * controls and a preview. The tab holds the color itself, while alpha lives in the spinner and is
 * merged in only by getColor, fireColorChanged and the preview's setBackground. History is a ring
 * of twenty slots written by getColor and setColor, and colors already present are skipped. The
 * constructor creates components, lays them out and then loads colors, in that order. setupMaps
 * links the chooser's own input and action maps under the caller's maps.
 */
package colorChooser;

import array.ArrayAppend;
import array.ArrayDelete;

import color.ColorManipulate;

import colorChooser.tab.Tab;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.misc.MyLabel;
import element.misc.MySeparator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

public class ColorChooser extends MyPanel implements Colors, Dimensions, Spaces {
	private static final long serialVersionUID = -2596606332293006516L;

	// Misc [[[
	final InputMap input = new InputMap();
	/**
	 * These are the chooser's own map layer; setupMaps gives them their parents.
	 */
	final ActionMap action = new ActionMap();
	// ]]]

	// Components [[[
	Tab tab = new Tab();
	MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
	ButtonPipette buttonPipette = new ButtonPipette();
	ButtonHistory[] colorHistory = new ButtonHistory[20];
	MyLabel alphaLabel;
	AlphaSpinner alphaSpinner = new AlphaSpinner();
	AlphaSlider alphaSlider = new AlphaSlider();
	PreviewComponent preview = new PreviewComponent();
	// ]]]

	// Data model / Control [[[
	protected int historyIndex = 0;
	protected ColorChooserListener[] listeners = new ColorChooserListener[0];
	// ]]]

	// Constructors [[[
	public ColorChooser() {
		this(null, null);
	}
	public ColorChooser(final Color currentColor) {
		this(currentColor, null);
	}
	public ColorChooser(final Color currentColor, final Color[] lastColors) {
		// Components must exist before the layout places them, and the history buttons before
		// setupColors paints them.
		createComponents();

		createGUI();

		setupColors(currentColor, lastColors);
	}
	// ]]]

	// Layout [[[
	private final void createComponents() {
		alphaLabel = new MyLabel("Deckkraft");
		alphaLabel.setPreferredSize(D_51_25);

		// createGUI lays the twenty buttons out in two rows of ten, columns 1..10 on grid rows 2
		// and 3.
		colorHistory = new ButtonHistory[20];
		for(int i = 0; i < 20; i++) {
			colorHistory[i] = new ButtonHistory();
		}
	}
	private final void createGUI() {
		final GBHelper l = new GBHelper(this);

		// Tab
		l.GBHor(tab, 0,      0, GridBagConstraints.CENTER, 1.0, 0.0, 14, 1, S_0_0_2_0);

		// Separator
		l.GBHor(separator, 0, 1, GridBagConstraints.CENTER, 1.0, 0.0, 13, 1, S_2_5_2_5);

		// Pipette
		l.GBNone(buttonPipette, 0, 2, GridBagConstraints.NORTHWEST,   0,   0, 1, 2, S_2_5_0_2);

		// History
		l.GBNone(colorHistory[ 0], 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0,  1,  1, S_2_2_0_0);
		for(int i = 1; i < 9; i++) {
			// Buttons 1 to 8 go to columns 2 to 9, between the specially inset first and last of
			// the row.
			l.GBNone(colorHistory[i],  i + 1, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_2_0_0_0);
		}
		l.GBNone(colorHistory[ 9], 10, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0,  1,  1, S_2_0_0_5);

		l.GBNone(colorHistory[10],  1, 3, GridBagConstraints.NORTHWEST, 0.0, 1.0,  1,  1, S_0_2_5_0);
		for(int i = 11; i < 19; i++) {
			// Buttons 11 to 18 go to columns 2 to 9. For example, i = 11 gives column 2.
			l.GBNone(colorHistory[i],  i - 9, 3, GridBagConstraints.NORTHWEST, 0.0, 1.0, 1,  1, S_0_0_5_0);
		}
		l.GBNone(colorHistory[19], 10, 3, GridBagConstraints.NORTHWEST, 0.0, 1.0,  1,  1, S_0_0_5_5);

		// Opacity
		l.GBHor(alphaLabel, 11, 2, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_2_5_0_5);
		l.GBNone(alphaSpinner, 12, 2, GridBagConstraints.NORTHEAST, 1.0, 0.0, 1, 1, S_2_5_0_5);
		l.GBHor(alphaSlider, 11, 3, GridBagConstraints.NORTHWEST, 1.0, 1.0, 2, 1, S_0_5_0_5);

		// Preview
		l.GBNone(preview, 13, 2, GridBagConstraints.NORTHEAST, 0.0, 1.0, 1, 2, S_2_5_0_5);
	}
	// ]]]

	// Data model [[[
	private final void setupColors(final Color currentColor, final Color[] lastColors) {
		// Without a color the tab starts at black.
		tab.setColor(currentColor != null ? currentColor : C_BLACK_0_0_0, null);

		// Import history
		if(lastColors != null) {
			// The next saved color lands in the slot right after the imported ones. For example,
			// five imported colors put the next save at index 5.
			historyIndex = lastColors.length;

			for(int i = 0; i < lastColors.length; i++) {
				colorHistory[i].setBackground(lastColors[i]);
			}
		}
	}
	// ]]]

	// Control [[[
	// Save color to history [[[
	private final void saveColor(final Color color) {
		// Discard history duplicates [[[
		for(int i = 0; i < 20; i++) {
			// Colors are compared with equals, so alpha counts. Any match among all twenty slots
			// skips the save and leaves the index where it is.
			if(color.equals(colorHistory[i].getBackground())) {
				return;
			}
		}
		// ]]]

		if(historyIndex == 20) {
			// When all twenty slots are used, writing wraps to slot 0. After 20 saves, the 21st
			// overwrites index 0.
			historyIndex = 0;
		}

		colorHistory[historyIndex].setBackground(color);

		historyIndex++;
	}
	// ]]]

	public void fireColorChanged() {
		// With no listeners, the alpha merge is skipped entirely.
		if(listeners.length == 0) {
			return;
		}

		// Alpha channel
		final Color color = ColorManipulate.setAlpha(tab.getColor(), alphaSpinner.getValue().intValue());

		for(int i = 0; i < listeners.length; i++) {
			listeners[i].colorChanged(color);
		}
	}
	// ]]]

	// Accessors [[[
	public Color getColor() {
		// Alpha channel
		final Color color = ColorManipulate.setAlpha(tab.getColor(), alphaSpinner.getValue().intValue());

		// Reading the color also records it in the history.
		saveColor(color);

		return color;
	}

	public void setColor(final Color color) {
		// Avoid NullPointerException
		if(color == null) {
			// A null color only resets the tab to black and leaves the history untouched.
			tab.setColor(C_BLACK_0_0_0, null);
			return;
		}

		// The color is recorded with its own alpha before the tab shows it.
		saveColor(color);

		tab.setColor(color, null);
	}

	public int getAlpha() {
		return alphaSpinner.getValue().intValue();
	}
	// ]]]

	// Traversal / Focus [[[
	public IFocusableComponent getFirstFocusableComponent() {
		return tab;
	}

	public IFocusableComponent getLastFocusableComponent() {
		return alphaSlider;
	}

	public IFocusableComponent getDefaultFocusableComponent() {
		return tab;
	}

	public IFocusableComponent getFirstFocusableComponentAfterTab() {
		return buttonPipette;
	}
	// ]]]

	// Accessors [[[
	public Tab getTab() {
		return tab;
	}

	public PreviewComponent getPreview() {
		return preview;
	}
	// ]]]

	// Listener [[[
	public void addColorChooserListener(final ColorChooserListener listener) {
		// Adding or removing a listener replaces the array instead of changing it in place.
		listeners = ArrayAppend.append(listeners, listener);
	}

	public void removeColorChooserListener(final ColorChooserListener listener) {
		listeners = ArrayDelete.delete(listeners, listener);
	}
	// ]]]

	// Properties [[[
	public void setScrollAmount(final int verticalScrollAmount, final int horizontalScrollAmount) {
		tab.setScrollAmount(verticalScrollAmount, horizontalScrollAmount);
	}
	// ]]]

	// InputMap / ActionMap [[[
	public void setupMaps(final InputMap inputMapParent, final ActionMap actionMapParent) {
		// The chooser's bindings take priority, and keys they do not handle fall through to the
		// caller's maps.
		input.setParent(inputMapParent);
		action.setParent(actionMapParent);

		// Tab
		tab.setupMaps(tab, input, action);

		// Pipette
		buttonPipette.setupMaps(buttonPipette, input, action);

		// Tab pages
		for(int i = 0; i < Tab.TAB_AMOUNT; i++) {
			// Tab pages hang off the parent maps rather than this chooser's own.
			tab.getTab(i).setupMaps(inputMapParent, actionMapParent);
		}

		// History
		for(int i = 0; i < colorHistory.length; i++) {
			// Each history button binds its keys through the chooser's own maps.
			colorHistory[i].setupMaps(colorHistory[i], input, action);
		}

		// Opacity
		alphaSpinner.setupMaps(alphaSpinner, input, action);
		alphaSlider.setupMaps(alphaSlider, input, action);
	}
	// ]]]

	// Preview component [[[
	public final class PreviewComponent extends JComponent implements Borders, Dimensions {
		private static final long serialVersionUID = 8308494686000588581L;

		private PreviewComponent() {
			setBorder(B_LINE_BLACK_1);
			setPreferredSize(D_50_50);
		}

		@Override
		protected final void paintComponent(final Graphics g) {
			g.setColor(getBackground());
			g.fillRect(1, 1, getWidth() - 1, getHeight() - 1);
		}

		@Override
		public final void setBackground(final Color bg) {
			// Every background set here takes the spinner's alpha, so callers pass the tab color
			// and the preview shows the current opacity. An alpha change only shows after
			// setBackground is called again, as both alpha controls do.
			super.setBackground(ColorManipulate.setAlpha(bg, alphaSpinner.getValue().intValue()));
		}
	}
	// ]]]
}
