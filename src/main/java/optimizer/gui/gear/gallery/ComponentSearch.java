/*
 * Parent-chain lookups for the gallery: each walk starts at the given component itself and returns
 * the nearest SetPanel or GalleryPanel above it, so the component must lie inside one.
 */
package optimizer.gui.gear.gallery;

import java.awt.Component;

public interface ComponentSearch {

	default SetPanel<?> getSetPanel(Component thisComponent) {
		Component c = thisComponent;

		while (true) {
			if (c instanceof SetPanel<?>)  return (SetPanel<?>)c;
			c = c.getParent();
		}
	}


	default GalleryPanel<?> getGalleryPanel(Component thisComponent) {
		Component c = thisComponent;

		while (true) {
			if (c instanceof GalleryPanel<?>)  return (GalleryPanel<?>)c;
			c = c.getParent();
		}
	}

}
