/*
 * Button that expands every set of the enclosing gallery, firing only the toggles that are not
 * selected so that sets already open are left as they are.
 */
package optimizer.gui.gear.gallery;

import element.button.icon.ButtonDownDouble;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class ExpandAll extends ButtonDownDouble implements ActionListener,ComponentSearch,Dimensions {

	private static final long serialVersionUID = 4977457950233043104L;

	ExpandAll() {
		putClientProperty("JButton.buttonType","borderless");

		setFocusable(false);
		setPreferredSize(D_25_25);
		setToolTipText("Expand all");

		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Returns without acting unless Modifiers.isAltOrMouse accepts the event.
		if (!Modifiers.isAltOrMouse(e))  return;

		GalleryPanel<?> parent = getGalleryPanel(this);

		for (int i = 0; i < parent.setPanels.length; i++)
			if (!parent.setPanels[i].toggle.isSelected()) {
				parent.setPanels[i].toggle.fireAction(parent.setPanels[i].toggle);
			}
	}

}
