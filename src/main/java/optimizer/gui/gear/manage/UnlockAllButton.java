/*
 * Non-focusable icon button beside the management tabs. It unlocks every piece in the five gear
 * lists held by Data, then repaints the visible gallery so the lock state shown is refreshed.
 */
package optimizer.gui.gear.manage;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.Icons;

import property.Dimensions;

final class UnlockAllButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, IconConstants {

	private static final long serialVersionUID = 2965372694409630028L;

	//Constructor(s)

	UnlockAllButton() {
		super(Icons.iconProgram[ICON_PROGRAM_LOCK_UNLOCKED_TAB]);
		this.setFocusable(false);
		this.setPreferredSize(D_50_0);
		this.setToolTipText("Unlock all gear pieces");
		this.addActionListener(this);
	}

	//Implemented Listener method(s)

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!Modifiers.isAltOrMouse(e))
			return;

		//Unlock all gear pieces.
		int i;
		// Each list is walked from its last index down to 0; an empty list skips its loop.
		for (i = Data.weapons.size() - 1; i >= 0; i--)
			Data.weapons.get(i).unlock();
		for (i = Data.breasts.size() - 1; i >= 0; i--)
			Data.breasts.get(i).unlock();
		for (i = Data.bangles.size() - 1; i >= 0; i--)
			Data.bangles.get(i).unlock();
		for (i = Data.amulets.size() - 1; i >= 0; i--)
			Data.amulets.get(i).unlock();
		for (i = Data.rings.size() - 1; i >= 0; i--)
			Data.rings.get(i).unlock();
		//Update current displayed gallery panel.
		ManagePanel mp = this.getManagePanel(this);
		// Only the gallery of the selected tab is repainted; its index matches panels because the
		// tabs were added in that order.
		mp.tab.panels[mp.tab.getSelectedIndex()].repaint();
	}

}
