/*
 * Gives the hero gallery a HeroViewer tile that also implements the viewer package's HeroDisplay
 * interface, with no change in behaviour.
 */
package optimizer.gui.hero.manage;

import optimizer.data.ingame.Hero;
import optimizer.gui.hero.viewer.HeroViewer;

final class HeroDisplay extends HeroViewer implements optimizer.gui.hero.viewer.HeroDisplay {

    private static final long serialVersionUID = -3450842211953975419L;

    HeroDisplay(Hero hero) {
        super(hero);
    }

}
