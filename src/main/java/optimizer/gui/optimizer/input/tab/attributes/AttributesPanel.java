package optimizer.gui.optimizer.input.tab.attributes;

import element.misc.MyLabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JComponent;

import optimizer.gui.misc.ComponentFactory;
import optimizer.gui.optimizer.input.tab.AbstractTabContent;
import optimizer.gui.optimizer.logic.OptimizerConstants;
import optimizer.gui.optimizer.logic.OptimizerData;

import property.Borders;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.Attribute;

import utility.DefaultLayoutManager;

/**
 * Represents the first tabbed panel in the optimizer input.
 * <p>
 * It is used to set restrictions or importances of attributes.
 * Therefore it contains four {@link RestrictionPanel}s,
 * which are used to set the values for these attributes.
 * An {@link AttributeField} is used to input a number.
 * <p>
 * A specific component is set to be focused first when this tab becomes active.
 * It is implemented as an {@link AbstractTabContent}.
 */
public final class AttributesPanel extends AbstractTabContent implements Attribute, Borders, Dimensions, OptimizerConstants, Spaces{

	private static final long serialVersionUID = -151321333392196529L;

	/**
	 * One header and one RestrictionPanel per category; index i is passed as the category number.
	 */
	MyLabel[] header = new MyLabel[RESTRICTION_AMOUNT];

	RestrictionPanel[] panels = new RestrictionPanel[RESTRICTION_AMOUNT];

	public AttributesPanel() {
		super();
		this.createComponents();
		this.createGUI();
	}

	/**
	 * Creates the restriction-header labels.
	 * Creates four {@link RestrictionPanel}s, one for each restriction category.
	 */
	private final void createComponents() {
		// Header and main panel share the same layout, so each header lines up over its column.
		headerPanel.setLayout(new Layout());
		mainPanel.setLayout(new Layout());
		for (int i = 0; i < RESTRICTION_AMOUNT; i++) {
			header[i] = ComponentFactory.createHeader(RESTRICTION_NAMES[i], B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
			header[i].setPreferredSize(D_110_30);

			panels[i] = new RestrictionPanel(i);
		}
	}

	/**
	 * Initializes the components in this container.
	 */
	private final void createGUI() {
		for (int i = 0; i < RESTRICTION_AMOUNT; i++) {
			headerPanel.add(header[i]);
			mainPanel.add(panels[i]);
		}
	}

	/**
	 * Sets the {@code panels[0].fields[0]} component to be default focused, when this content becomes active.
	 */
	@Override
	public final JComponent getDefaultFocusableComponent() {
		return panels[0].fields[0];
	}

	@Override
	public final void setData() {
		// Empty fields fall back per row: 0 in row 0, Float.MAX_VALUE in row 1 and NaN in rows 2
		// and 3. OptimizeButton.isWeightSet treats any non-NaN value in row 3 as a set importance.
		for (int i = 0; i < RESTRICTION_AMOUNT; i++) {
			for (int h = 0; h < 8; h++) {
				float value = panels[i].fields[h].getValue();
				if (!Float.isNaN(value)) {
					OptimizerData.attributes[i][h] = value;
				} else {
					if (i == RESTRICTION_MIN) {
						OptimizerData.attributes[i][h] = 0f;
					} else if (i == RESTRICTION_MAX) {
						OptimizerData.attributes[i][h] = Float.MAX_VALUE;
					} else {
						OptimizerData.attributes[i][h] = Float.NaN;
					}
				}
			}
		}
	}

	/**
	 * A special layout manager for the container of this class.
	 * <p>
	 * Guarantees, that all restriction-panels are of the same length and hit their target area.
	 */
	private final class Layout implements DefaultLayoutManager, Dimensions {

		@Override
		public final void layoutContainer(Container parent) {
			Component[] c = parent.getComponents();
			// All children take the first child's preferred height; an empty container throws
			// here.
			Dimension prefSize = c[0].getPreferredSize();
			//divide the container in 4 equal areas 
			int width = parent.getWidth() / 4;
			int largeWidth = width + 1;
			// The leftover pixels go one each to the first children. With a width of 403, the
			// first three children are 101 wide at x 0, 101 and 202, and the fourth is 100 wide at
			// x 303.
			int remainder = parent.getWidth() - width * 4;

			for (int i = 0; i < c.length; i++) {
				if (i < remainder) {
					c[i].setBounds(width * i + i, 0, largeWidth, prefSize.height);
				} else {
					c[i].setBounds(width * i + remainder, 0, width, prefSize.height);
				}
			}
		}

		@Override
		public final Dimension preferredLayoutSize(Container parent) {
			Component[] c = parent.getComponents();
			Insets insets = parent.getInsets();
			Dimension prefSize = c[0].getPreferredSize();
			// Assumes all children share the first child's preferred width.
			return new Dimension(prefSize.width * c.length + insets.left + insets.right, prefSize.height + insets.top + insets.bottom);
		}

	}

}
