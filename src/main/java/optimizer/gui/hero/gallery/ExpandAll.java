/*
 * Mirrors CollapseAll with a borderless 30 by 25 button. It climbs to the enclosing GalleryPanel
 * and passes each faction toggle that is not selected to that toggle's fireAction, so that every
 * section is expanded.
 */
package optimizer.gui.hero.gallery;

import element.button.icon.ButtonDownDouble;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class ExpandAll extends ButtonDownDouble implements ActionListener, ComponentSearch, Dimensions {

	
	private static final long serialVersionUID = -7796429637428440581L;


	ExpandAll() {
		this.putClientProperty("JButton.buttonType", "borderless");
		
		this.setFocusable(false);
		this.setPreferredSize(D_30_25);
		this.setToolTipText("Expand all");
		
		this.addActionListener(this);
	}

	@Override
	public void actionPerformed(final ActionEvent ae) {
		if (!Modifiers.isAltOrMouse(ae))
			return;
		
		final GalleryPanel<?> panel = getGalleryPanel(this);
		
		// The negated test limits the action to unselected toggles, which leaves sections that are
		// already open untouched.
		for (int i = 0; i < panel.factionPanels.length; ++i)
			if (!panel.factionPanels[i].header.toggle.isSelected())
				panel.factionPanels[i].header.toggle.fireAction(panel.factionPanels[i].header.toggle);
	}
}
