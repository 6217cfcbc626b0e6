/*
 * Button that locks every gear piece of the build shown in the enclosing ViewerPanel, which it
 * finds through ComponentSearch.
 */
package optimizer.gui.optimizer.viewer;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;
import property.Spaces;

final class LockButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, Spaces{

	/**Serial version id*/
	private static final long serialVersionUID = 6185732559781007673L;

	LockButton() {
		super("Lock all");
		
		//setups
		setMargin(S_0_0_0_0);
		setPreferredSize(D_100_50);
		setToolTipText("Lock all gear pieces of the currently selected build");
		
		//listener
		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Events the Modifiers check rejects are ignored; an accepted one asks the panel to lock,
		// which does nothing while the panel shows no build.
		if (!Modifiers.isAltOrMouse(event)) {
			return;
		}
		//build locking
		getViewerPanel(this).lockBuild();
	}

}
