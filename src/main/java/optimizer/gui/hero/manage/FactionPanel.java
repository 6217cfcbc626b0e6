/*
 * Specialises the gallery's faction panel so that each hero in the faction is shown with this
 * package's HeroDisplay tile.
 */
package optimizer.gui.hero.manage;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class FactionPanel extends optimizer.gui.hero.gallery.FactionPanel<HeroDisplay> {

    protected FactionPanel(ArrayList<Hero> heroes, int faction) {
        super(heroes, faction);
    }

    @Override
    public final HeroDisplay createDisplay(Hero hero) {
        return new HeroDisplay(hero);
    }

}
