/*
 * Default helpers that climb the Swing parent chain from a component to the nearest FactionPanel
 * or GalleryPanel. The gallery buttons and toggles use them to reach the panel whose state they
 * change.
 */
package optimizer.gui.hero.gallery;

import java.awt.Component;

public interface ComponentSearch {
	
	default FactionPanel<?> getFactionPanel(final Component thisComponent) {
		Component c = thisComponent;
		
		// The search checks the starting component first and then each parent in turn, stopping at
		// the first match.
		while (true) {
			
			if (c instanceof FactionPanel<?> panel)
				return panel;
			
			else
				c = c.getParent();
		}
	}
	
	
	default GalleryPanel<?> getGalleryPanel(final Component thisComponent) {
		Component c = thisComponent;
		
		while (true) {
			
			if (c instanceof GalleryPanel<?> panel)
				return panel;
			
			else
				c = c.getParent();
		}
	}
}
