/*
 * Shows one result build as eight attribute name/value label pairs in a grid next to a select
 * button. setBuild stores the build and fills in the values. Hovering over the line asks the
 * optimizer panel to compare that build, and leaving it clears the comparison. A line starts
 * hidden, and ResultDisplay makes it visible once it receives a build.
 */
package optimizer.gui.optimizer.result;

import element.container.MyPanel;
import element.misc.MyLabel;

import input.DefaultMouseListener;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import optimizer.data.Data;
import optimizer.data.Icons;
import optimizer.data.ingame.Build;

import property.Borders;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.Attribute;

import utility.GBHelper;

/**
 * 
 * A line within a {@link ResultDisplay} showing all attributes and a selection
 * button for a requested result build.
 *
 */
final class ResultLine extends MyPanel implements Attribute, Borders, optimizer.gui.optimizer.input.ComponentSearch, DefaultMouseListener, Dimensions, Fonts, Spaces {
	private static final long serialVersionUID = -4080256728926455702L;

	MyLabel[] attributeHeader = new MyLabel[8],
			  attributeValue = new MyLabel[8];
	
	ResultSelectButton selectButton = new ResultSelectButton();
	
	/** The result build, this display is pointing to. */
	Build build;

	ResultLine() {
		createComponents();
		createGUI();
		setupThis();
	}
	
	private final void createComponents() {
		for (int i = 0; i < 8; ++i) {
			final MyLabel header = new MyLabel(ATTRIBUTE_NAMES[i]);
			header.setFont(SS_B_12);
			header.setPreferredSize(D_78_20);
			attributeHeader[i] = header;
			
			final MyLabel value = new MyLabel();
			value.setPreferredSize(D_50_20);
			attributeValue[i] = value;
		}
	}
	
	private final void createGUI() {
		GBHelper l = new GBHelper(this);

		for (int i = 0; i < 8; ++i) {
			// Attribute i goes to row i % 4 and column pair i / 4. For example, attribute 5 sits
			// in row 1 with its header in column 2 and its value in column 3.
			int row = i % 4;
			int pair = i / 4;
			l.GBNone(attributeHeader[i], 2 * pair, row, GridBagConstraints.WEST, 0.0, 1.0, 1, 1, S_0_5_0_5);
			l.GBHor(attributeValue[i], 2 * pair + 1, row, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_0_5_0_5);
		}

		// The button takes column 4 and spans all four rows.
		l.GBVer(selectButton, 4, 0, GridBagConstraints.WEST, 0.0, 1.0, 1, 4, S_5_2_5_5);
	}
	
	private final void setupThis() {
		setBorder(B_LINE_LAYOUT_1);
		setVisible(false);
		addMouseListener(this);
		// Moving onto the button fires mouseExited on the line, so the button reports its own
		// enter and the comparison stays shown.
		selectButton.addMouseListener(this);
	}
	
	final void setBuild(Build build) {
		this.build = build;
		
		final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// This forces '.' as the separator whatever the default locale. "#.#" keeps at most one
		// fractional digit, so 12.34 shows as "12.3" and 12.0 as "12".
		symbols.setDecimalSeparator('.');
		final DecimalFormat format = new DecimalFormat("#.#", symbols);
		
		for (int i = 0; i < 8; ++i) {
			if (Attribute.isDecimal(i)) {
				attributeValue[i].setText(format.format(build.attributes[i]));
			} else {
				// Whole-number attributes are rounded up, so 101.2 shows as 102.
				attributeValue[i].setText(((int) Math.ceil(build.attributes[i])));
			}
		}
		
		// Only right-hand set builds get an icon, picked by the build's set index.
		if (build.setType == Build.SET_RIGHT) {
			selectButton.setIcon(Icons.iconGearSet[2][build.set]);
		}
	}

	@Override
	public final void mouseEntered(MouseEvent event) { 
		Data.mainframe.getOptimizerPanel().compareBuild(build);
	}
	
	@Override
	public final void mouseExited(MouseEvent event) {
		Data.mainframe.getOptimizerPanel().clearComparison();
	}
}
