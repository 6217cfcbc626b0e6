package optimizer.dialog.heroChooser;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

/** The panel that holds all the hero buttons when the hero gallery is displayed. */
final class GalleryPanel extends optimizer.gui.hero.gallery.GalleryPanel<HeroButton> {
	
	private static final long serialVersionUID = 6825184404152466252L;
	
	/**
	 * Makes the gallery build faction panels of HeroButtons, so every shown hero can be selected.
	 */
	@Override
	public final optimizer.gui.hero.gallery.FactionPanel<HeroButton> createFactionPanel(ArrayList<Hero> list, int faction) {
		return new FactionPanel(list, faction);
	}
}
