/*
 * Hero faction panel for the hero chooser; it supplies a HeroButton as the display for each hero,
 * so a click chooses that hero.
 */
package optimizer.dialog.heroChooser;

import java.util.ArrayList;

import optimizer.data.ingame.Hero;

final class FactionPanel extends optimizer.gui.hero.gallery.FactionPanel<HeroButton> {
	
	private static final long serialVersionUID = 5921443264288190339L;
	
	FactionPanel(ArrayList<Hero> list, int faction) {
		super(list, faction);
	}

	@Override
	public final HeroButton createDisplay(Hero hero) {
		return new HeroButton(hero);
	}
}
