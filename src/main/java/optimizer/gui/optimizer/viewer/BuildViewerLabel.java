/*
 * Shows one attribute row of the build viewer: its name, the selected build's value, a compared
 * build's value and the size of the difference beside a coloured arrow. compare sets the shared
 * type field, and the inner ChangeLabel reads it both for its text colour and to pick the arrow it
 * paints. clearComparison returns type to TYPE_CLEAR so no arrow is drawn.
 */
package optimizer.gui.optimizer.viewer;

import element.container.MyPanel;
import element.misc.MyLabel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.text.DecimalFormat;

import javax.swing.UIManager;

import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.Attribute;

import utility.GBHelper;

final class BuildViewerLabel extends MyPanel implements Attribute, Colors, Dimensions, Fonts, Spaces{

	/**Serial version id*/
	private static final long serialVersionUID = 3421205388549711654L;

	/**
	 * Comparison state shared with ChangeLabel; TYPE_CLEAR means no comparison is shown, and it is
	 * the state a new row starts in.
	 */
	private static final int TYPE_CLEAR = -1;
	private static final int TYPE_NEUTRAL = 0;
	private static final int TYPE_UP = 1;
	private static final int TYPE_DOWN = 2;

	MyLabel attributeLabel, baseValueLabel, compareValueLabel;
	ChangeLabel changeLabel = new ChangeLabel();

	private int type;
	
	BuildViewerLabel(int attribute) {
		type = TYPE_CLEAR;
		//component creation
		createComponents(attribute);
		//gui creation
		createGUI();
	}

	private final void createComponents(int attribute) {
		// The attribute index picks the row's caption, so it must be a valid index into
		// ATTRIBUTE_NAMES.
		attributeLabel = new MyLabel(ATTRIBUTE_NAMES[attribute]);
		attributeLabel.setPreferredSize(D_78_20);
		attributeLabel.setFont(SS_B_12);
		baseValueLabel = new MyLabel();
		baseValueLabel.setPreferredSize(D_0_20);
		compareValueLabel = new MyLabel();
		compareValueLabel.setPreferredSize(D_0_20);
	}
	
	private final void createGUI() {
		GBHelper helper = new GBHelper(this);
		
		helper.GBNone(attributeLabel, 0, 0, GridBagConstraints.WEST, 0.0, 0.0, 1, 1, S_0_0_0_5);
		helper.GBHor(baseValueLabel, 1, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_5);
		helper.GBHor(compareValueLabel, 2, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_5);
		helper.GBHor(changeLabel, 3, 0, GridBagConstraints.WEST, 1.0, 0.0, 1, 1, S_0_5_0_0);
	}
	
	/**
	 * Attributes the Attribute check reports as decimal go through the given format; the others
	 * are rounded up to a whole number, so 7.2 shows as 8.
	 */
	final void setValue(float value, int attribute, DecimalFormat format) {
		if (Attribute.isDecimal(attribute)) {
			baseValueLabel.setText(format.format(value));
		}
		else {
			baseValueLabel.setText((int)Math.ceil(value));
		}
	}
	
	final void clearValue() {
		baseValueLabel.setText("");
	}
	
	final void compare(float value, float baseValue, int attribute, DecimalFormat format) {
		// Whole-number rows compare rounded-up values, matching what setValue displays: value 12.3
		// against base 11.6 becomes 13 against 12, a diff of 1, so type is TYPE_UP and the row
		// shows 13 with a change of 1.
		if (!Attribute.isDecimal(attribute)) {
			value = (float)Math.ceil(value);
			baseValue = (float)Math.ceil(baseValue);
		}
		float diff = value - baseValue;
		type = diff == 0 ? TYPE_NEUTRAL : diff > 0 ? TYPE_UP : TYPE_DOWN;
		compareValueLabel.setForeground(type == TYPE_NEUTRAL ? UIManager.getColor("Label.foreground") : type == TYPE_UP ? C_GREEN_MATCHING_158_219_127 : C_RED_MATCHING_195_83_83);
		compareValueLabel.setText(format.format(value));
		// type must already be set here, because ChangeLabel takes its colour from it; only the
		// magnitude is passed, and the arrow gives the direction.
		changeLabel.compare(Math.abs(diff), format);
	}
	
	final void clearComparison() {
		type = TYPE_CLEAR;
		compareValueLabel.setText("");
		changeLabel.setText("");
	}

	final void clear() {
		clearValue();
		clearComparison();
	}
	
	private final class ChangeLabel extends MyLabel implements Colors, Dimensions{

		/**Serial version id*/
		private static final long serialVersionUID = -4127985155491041810L;

		private ChangeLabel() {
			setPreferredSize(D_0_20);
		}
		
		/**
		 * Paints a triangle about 8 pixels wide at the label's left edge: right-pointing for
		 * neutral, upward for up, downward for down; nothing is drawn while the row is cleared.
		 */
		@Override
		protected final void paintComponent(Graphics g) {
			super.paintComponent(g);
			if (type == TYPE_CLEAR) {
				return;
			}
			Graphics2D g2d = (Graphics2D)g;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			switch(type) {
				case TYPE_NEUTRAL:
					g2d.setColor(UIManager.getColor("Label.foreground"));
					Polygon triangle = new Polygon(new int[] {1, 7, 1}, new int[] {7, 10, 13}, 3);
					g2d.fillPolygon(triangle);
					break;
				case TYPE_UP:
					g2d.setColor(C_GREEN_MATCHING_158_219_127);
					triangle = new Polygon(new int[] {4, 8, 0}, new int[] {7, 13, 13}, 3);
					g2d.fillPolygon(triangle);
					break;
				case TYPE_DOWN:
					g2d.setColor(C_RED_MATCHING_195_83_83);
					triangle = new Polygon(new int[] {0, 4, 8}, new int[] {7, 13, 7}, 3);
					g2d.fillPolygon(triangle);
					break;
			}
		}
		
		private final void compare(float value, DecimalFormat format) {
			// The four leading spaces keep the number clear of the triangle painted at x 0 to 8.
			changeLabel.setText("    " + format.format(value));
			changeLabel.setForeground(type == TYPE_NEUTRAL ? UIManager.getColor("Label.foreground") : type == TYPE_UP ? C_GREEN_MATCHING_158_219_127 : C_RED_MATCHING_195_83_83);
		}
	}
}
