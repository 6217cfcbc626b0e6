/*
 * A borderless button, 30 by 25, that collapses every faction section of the enclosing gallery. It
 * finds the GalleryPanel by walking up its parents through ComponentSearch, then passes each
 * faction toggle that is still selected to that toggle's fireAction. Toggles that are already
 * unselected are skipped.
 */
package optimizer.gui.hero.gallery;

import element.button.icon.ButtonUpDouble;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class CollapseAll extends ButtonUpDouble implements ActionListener, ComponentSearch, Dimensions {

	
	private static final long serialVersionUID = -7648332227592608624L;
	
	
	
	CollapseAll() {
		this.putClientProperty("JButton.buttonType", "borderless");
		
		this.setFocusable(false);
		this.setPreferredSize(D_30_25);
		this.setToolTipText("Collapse all");
		
		this.addActionListener(this);
	}

	@Override
	public void actionPerformed(final ActionEvent ae) {
		// Events that Modifiers.isAltOrMouse rejects are ignored.
		if (!Modifiers.isAltOrMouse(ae))
			return;
		
		final GalleryPanel<?> panel = getGalleryPanel(this);
		
		// Only selected toggles are fired, so sections that are already collapsed are left alone.
		for (int i = 0; i < panel.factionPanels.length; ++i)
			if (panel.factionPanels[i].header.toggle.isSelected())
				panel.factionPanels[i].header.toggle.fireAction(panel.factionPanels[i].header.toggle);
	}
}
