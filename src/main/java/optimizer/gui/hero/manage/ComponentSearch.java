/*
 * Lets hero-management components find the HeroPanel that contains them by climbing the component
 * tree.
 */
package optimizer.gui.hero.manage;

import java.awt.Component;

import optimizer.gui.hero.HeroPanel;

public interface ComponentSearch extends optimizer.gui.ComponentSearch {

    default HeroPanel getHeroPanel(Component thisComponent) {
        // The starting component is checked first; if no HeroPanel is above it, c becomes null and
        // the next getParent call throws NullPointerException.
        for (Component c = thisComponent;;c = c.getParent())
            if (c instanceof HeroPanel)
                return (HeroPanel) c;
    }

}
