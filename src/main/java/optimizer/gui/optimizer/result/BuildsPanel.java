package optimizer.gui.optimizer.result;

import element.container.MyTabbedPane;
import element.misc.MyLabel;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import optimizer.data.ingame.Build;
import optimizer.gui.optimizer.AbstractOptimizerContent;
import optimizer.gui.optimizer.logic.OptimizerConstants;

import property.Borders;
import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

/**
 * 
 * A panel which displays a {@link MyTabbedPane} that is responsible for separating results into
 * two groups, that is right-hand gear set and no set.
 *
 */
public class BuildsPanel extends AbstractOptimizerContent implements Borders, Dimensions, OptimizerConstants, Spaces {
	private static final long serialVersionUID = -1309605664896522053L;

	MyTabbedPane tab = new MyTabbedPane();
	
	ResultDisplay noSet = new ResultDisplay(),
				  rightSet = new ResultDisplay();
	
	public BuildsPanel() {
		super("Optimized Builds");
		
		createComponents();
		createGUI();
	}

	private final void createComponents() {
		// Tab indexes are SET_RIGHT (0) and SET_BROKEN (1), so the right set tab must be added
		// first.
		tab.addFocusableTabContent(rightSet, SET_RIGHT, null);
		tab.setTabComponentAt(SET_RIGHT, createTabLabel("Right Side Set"));
		
		tab.addFocusableTabContent(noSet, SET_BROKEN, null);
		tab.setTabComponentAt(SET_BROKEN, createTabLabel("Broken Set"));
	}
	
	private MyLabel createTabLabel(String text) {
		final MyLabel label = new MyLabel(text, MyLabel.CENTER);
		label.setPreferredSize(D_150_25);
		return label;
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(contentPanel);
		
		l.GBBoth(tab, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
	}
	
	/**
	 * 
	 * @param builds	the result builds to display
	 * @param setType	the set type the builds belong to
	 */
	public final void setResults(ArrayList<Build> builds, int setType) {
		// A set type other than the two constants is ignored.
		switch (setType) {
			case SET_RIGHT :
				rightSet.setBuilds(builds);
				break;
			case SET_BROKEN :
				noSet.setBuilds(builds);
				break;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void resetDisplay() {
		// One empty list is shared by both displays, which only read it.
		final ArrayList<Build> dummy = new ArrayList<Build>(0);
		noSet.setBuilds(dummy);
		rightSet.setBuilds(dummy);
	}
}
