package optimizer.gui.optimizer.input.tab.attributes;

import element.container.MyPanel;

import filter.decimalFloat.PositiveFloatFilter;
import filter.integer.IntegerFilter;
import filter.integer.PositiveIntegerFilter;

import java.awt.GridBagConstraints;

import optimizer.gui.optimizer.logic.OptimizerConstants;

import property.Borders;
import property.Spaces;

import shared.interfaces.Attribute;

import utility.GBHelper;

/**
 * Represents a panel, which contains eight {@link AttributeField}s.
 * <p>
 * These are the components to input the value for each element in the eight-element set of attributes - in this case restrictions or importances.
 * Restriction fields are labeled with the attribute's name.
 * <p>
 * Importances always use an integer filter from 1 to 100.
 * Restrictions use a decimal filter for decimal attributes, else an integer filter.
 */
final class RestrictionPanel extends MyPanel implements Attribute, Borders, OptimizerConstants, Spaces{

	private static final long serialVersionUID = 729473332768826433L;

	AttributeField[] fields = new AttributeField[8];

	RestrictionPanel(int restriction) {
		super();
		this.createComponents(restriction);
		this.createGUI(restriction);
	}

	private final void createComponents(int restriction) {
		// Category 3 holds importances; all other categories hold restrictions.
		if (restriction != RESTRICTION_IMPORTANCE) {
			for (int i = 0; i < 8; i++) {
				if (Attribute.isDecimal(i)) {//attributes decimal
					fields[i] = new AttributeField(ATTRIBUTE_NAMES[i], new PositiveFloatFilter());
				} else {//attributes integer
					fields[i] = new AttributeField(ATTRIBUTE_NAMES[i], new PositiveIntegerFilter());
				}
			}
		} else {
			for (int i = 0; i < 8; i++) {
				// Limit 3 fits the largest allowed value, 100.
				fields[i] = new AttributeField("1% - 100%", 3, new IntegerFilter(1, 100));
			}
		}
	}

	private final void createGUI(int restriction) {
		GBHelper l = new GBHelper(this);
		// The first seven fields share one spacing; the last field gets its own.
		for (int i = 0; i < 7; i++) {
			l.GBHor(fields[i], 0, i + 1, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_10_10_10_10);
		}
		l.GBHor(fields[7], 0, 8, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_10_10_0_10);
	}

}
