/*
 * A button that checks every set on one side of the sets tab. When activated by an Alt-key
 * combination or the mouse, it finds the enclosing SetsPanel and selects all boxes of the matching
 * GearSetPanel.
 */
package optimizer.gui.optimizer.input.tab.sets;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.gui.Mainframe;

import property.Dimensions;

final class SelectAllToggle extends MyButton implements ActionListener, ComponentSearch, Dimensions {

	private static final long serialVersionUID = -4597333349447589698L;

	SelectAllToggle() {
		super("Select All");
		setPreferredSize(D_100_25);
		setupMaps(this, Mainframe.input, Mainframe.action);
		addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		if(!Modifiers.isAltOrMouse(event)) return;
		SetsPanel setsPanel = getTabSetsPanel(this);
		// Identity against the left select button picks the side; any other instance is treated as
		// the right one.
		GearSetPanel gearPanel = (setsPanel.leftSetSelect == this) ? setsPanel.leftSetPanel : setsPanel.rightSetPanel;
		for(int i = 0; i < gearPanel.checks.length; ++i) gearPanel.checks[i].box.setSelected(true);
	}
}
