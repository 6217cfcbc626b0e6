/*
 * The sets tab places a left and a right column in its main panel. Each column holds select-all
 * and unselect-all buttons above a GearSetPanel, with matching headers in the header panel.
 * setData copies each side's checked set numbers into OptimizerData.leftSets and rightSets.
 */
package optimizer.gui.optimizer.input.tab.sets;

import element.container.MyPanel;
import element.misc.MyLabel;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.gui.misc.ComponentFactory;
import optimizer.gui.optimizer.input.tab.AbstractTabContent;
import optimizer.gui.optimizer.logic.OptimizerData;

import property.Spaces;

import shared.interfaces.GearSet;

import utility.GBHelper;

public final class SetsPanel extends AbstractTabContent implements GearSet, Spaces {
	
	private static final long serialVersionUID = 3278378566035256198L;
	
	MyLabel leftSetHeader = ComponentFactory.createHeader("Left Side Sets", B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
	MyLabel rightSetHeader = ComponentFactory.createHeader("Right Side Sets", B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
	
	/**
	 * Holds the left buttons and list as a sub-grid; the buttons compare themselves with
	 * leftSetSelect and leftSetUnselect to pick their side.
	 */
	MyPanel leftSetContent = new MyPanel();
	SelectAllToggle leftSetSelect = new SelectAllToggle();
	UnselectAllToggle leftSetUnselect = new UnselectAllToggle();
	GearSetPanel leftSetPanel = new GearSetPanel(GEAR_SET_SIDE_LEFT);
	
	MyPanel rightSetContent = new MyPanel();
	SelectAllToggle rightSetSelect = new SelectAllToggle();
	UnselectAllToggle rightSetUnselect = new UnselectAllToggle();
	GearSetPanel rightSetPanel = new GearSetPanel(GEAR_SET_SIDE_RIGHT);
	
	//constructors
	public SetsPanel() {
		super();
		createGUI();
	}
	//init
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		// Both columns get equal weights, so they share the width evenly.
		l.GBBoth(leftSetContent, 0, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_5_0_0_2);
		l.GBBoth(rightSetContent, 1, 0, GridBagConstraints.CENTER, 1, 1, 1, 1, S_5_2_0_0);
				
		l.setNewContainer(leftSetContent);
		l.GBHor(leftSetSelect, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
		l.GBHor(leftSetUnselect, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
		// Spanning two columns puts the list under both buttons, and the weights let it take the
		// remaining space.
		l.GBBoth(leftSetPanel, 0, 1, GridBagConstraints.NORTH, 1, 1, 2, 1, S_2_0_0_0);
		
		l.setNewContainer(rightSetContent);
		l.GBHor(rightSetSelect, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
		l.GBHor(rightSetUnselect, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_2_0);
		l.GBBoth(rightSetPanel, 0, 1, GridBagConstraints.NORTH, 1, 1, 2, 1, S_2_0_0_0);
		
		//add headers
		l.setNewContainer(headerPanel);
		l.GBHor(leftSetHeader, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_2);
		l.GBHor(rightSetHeader, 1, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_0_0);
	}
	
	@Override
	public final JComponent getDefaultFocusableComponent() {
		return leftSetSelect;
	}
	
	@Override
	public final void setData() {
		// Each call replaces the stored sets with fresh sets built from the current checkboxes.
		OptimizerData.leftSets = leftSetPanel.getSets();
		OptimizerData.rightSets = rightSetPanel.getSets();
	}
}
