/*
 * A scrollable list of set checkboxes for one side, sized from that side's set count. getSets
 * turns the checked rows into a set of set numbers starting at 1, which SetsPanel copies into
 * OptimizerData.
 */
package optimizer.gui.optimizer.input.tab.sets;

import element.container.MyPanel;
import element.container.MyScrollPane;

import java.awt.GridBagConstraints;
import java.util.HashSet;

import javax.swing.UIManager;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.GearSet;

import utility.GBHelper;

final class GearSetPanel extends MyScrollPane implements Borders, Colors, Dimensions, GearSet, Spaces {

	private static final long serialVersionUID = 2553815891625819348L;
	
	MyPanel mainPanel;
	GearSetCheck[] checks;
	
	//constructor
	public GearSetPanel(int side) {
		super();
		createComponents(side);
		createGUI();
		setupThis();
	}
	//init
	private final void createComponents(int side) {
		mainPanel = new MyPanel();
		mainPanel.setBackground(UIManager.getColor("List.background"));
		// The side chooses both the row count and, inside GearSetCheck, the name table.
		checks = new GearSetCheck[(side == GEAR_SET_SIDE_LEFT) ? GEAR_SET_LEFT_AMOUNT : GEAR_SET_RIGHT_AMOUNT];
		// Check i stands for set number i+1, matching the values getSets returns.
		for(int i = 0; i < checks.length; i++) checks[i] = new GearSetCheck(i+1, side);
	}
	//init
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		int last = checks.length-1;
		for(int i = 0; i < last; ++i) l.GBHor(checks[i], 0, i, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_0_5);
		// Only the last row gets vertical weight 1, so extra height gathers below it and the rows
		// stay at the top.
		l.GBHor(checks[last], 0, last, GridBagConstraints.NORTH, 1, 1, 1, 1, S_0_2_0_5);
		setViewportView(mainPanel);
	}
	//init
	private final void setupThis() {
		setBorder(B_EMPTY);
		setPreferredSize(D_170_150);
	}
	
	//methods
	public final HashSet<Integer> getSets() {
		// Capacity length/0.75+1 holds every possible entry without a resize at the default load
		// factor. For example, 10 checks give a capacity of 14.
		HashSet<Integer> result = new HashSet<>((int) (checks.length / 0.75f + 1));
		for(int i = 0; i < checks.length; ++i) {
			if(checks[i].box.isSelected()) result.add(i+1);
		}
		return result;
	}
}
