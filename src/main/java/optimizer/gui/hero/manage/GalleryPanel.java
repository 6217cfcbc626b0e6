/*
 * Specialises the gallery panel so that each faction section it creates is this package's
 * FactionPanel, which in turn builds HeroDisplay tiles.
 */
package optimizer.gui.hero.manage;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class GalleryPanel extends optimizer.gui.hero.gallery.GalleryPanel<HeroDisplay> {

    @Override
    public final optimizer.gui.hero.gallery.FactionPanel<HeroDisplay> createFactionPanel(
            ArrayList<Hero> heroes, int faction) {
        return new FactionPanel(heroes, faction);
    }

}
