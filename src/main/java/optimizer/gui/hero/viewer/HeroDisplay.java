package optimizer.gui.hero.viewer;

import optimizer.data.ingame.Hero;

public interface HeroDisplay {

    /**
     * Sets the given hero for this display.
     */
    void setHero(Hero hero);

    /**
     * Returns the shown hero, or null after clearHero.
     */
    Hero getHero();

    /**
     * Clears the hero of this display.
     */
    void clearHero();

}
