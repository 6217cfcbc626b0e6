/*
 * Fills the whole panel with one ManagePanel through GBHelper, stretching it both ways with zero
 * insets, and reports no default focus component, since getDefaultFocusableComponent returns null.
 */
package optimizer.gui.hero;

import element.container.MyPanel;
import element.container.MyTabbedPane;

import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import optimizer.gui.hero.manage.ManagePanel;

import property.Spaces;

import utility.GBHelper;

public final class HeroPanel extends MyPanel implements MyTabbedPane.FocusableTabContent, Spaces{
	
	private static final long serialVersionUID = 4006004622524525123L;
	
	ManagePanel managePanel;
	
	public HeroPanel() {
		this.managePanel = new ManagePanel();
		
		createGUI();
	}

	
	private final void createGUI() {
		var l = new GBHelper(this);
		
		l.GBBoth(this.managePanel, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
	}

	@Override
	public JComponent getDefaultFocusableComponent() {
		return null;
	}
}
