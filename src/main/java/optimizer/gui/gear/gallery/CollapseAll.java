/*
 * Button that collapses every set of the enclosing gallery by firing the toggle of each set panel
 * that is currently selected, leaving sets already collapsed untouched.
 */
package optimizer.gui.gear.gallery;

import element.button.icon.ButtonUpDouble;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class CollapseAll extends ButtonUpDouble implements ActionListener,ComponentSearch,Dimensions {

	private static final long serialVersionUID = 434907325364634725L;

	CollapseAll() {
		putClientProperty("JButton.buttonType","borderless");

		setFocusable(false);
		setPreferredSize(D_25_25);
		setToolTipText("Collapse all");

		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Returns without acting unless Modifiers.isAltOrMouse accepts the event.
		if (!Modifiers.isAltOrMouse(e))  return;

		// The gallery is found through the parent chain, so this button must sit inside a
		// GalleryPanel.
		GalleryPanel<?> parent = getGalleryPanel(this);

		for (int i = 0; i < parent.setPanels.length; i++)
			if (parent.setPanels[i].toggle.isSelected()) {
				parent.setPanels[i].toggle.fireAction(parent.setPanels[i].toggle);
			}
	}

}
