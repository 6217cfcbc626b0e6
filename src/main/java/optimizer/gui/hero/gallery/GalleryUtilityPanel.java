/*
 * A column header bar for the gallery. It shows the icon and name of the faction at the top of the
 * view, followed by the expand-all and collapse-all buttons.
 */
package optimizer.gui.hero.gallery;

import element.container.MyPanel;
import element.misc.MyLabel;

import java.awt.GridBagConstraints;

import optimizer.data.Icons;

import property.Dimensions;
import property.Spaces;

import shared.interfaces.HeroFactions;

import utility.GBHelper;

final class GalleryUtilityPanel extends MyPanel implements Dimensions, HeroFactions, Spaces {
	
	private static final long serialVersionUID = 8243085477716083547L;
	
	MyLabel header;
	ExpandAll expandAll;
	CollapseAll collapseAll;
	
	
	GalleryUtilityPanel() {
		this.expandAll = new ExpandAll();
		this.collapseAll = new CollapseAll();
		
		
		createComponents();
		createGUI();
	}
	
	
	private final void createComponents() {
		
		//    header
		this.header = new MyLabel();
		this.header.setIconTextGap(0);
		// A fixed width of 157 keeps the label's size the same whatever faction name it shows.
		this.header.setPreferredSize(D_157_30);
	}
	
	private final void createGUI() {
		final var l = new GBHelper(this);
	
		
		//    header
		l.GBNone(this.header, 0, 0, GridBagConstraints.WEST, 1.0, 1.0, 1, 1, S_0_0_0_5);
		
		
		//    buttons
		l.GBNone(this.expandAll, 1, 0, GridBagConstraints.EAST, 1.0, 1.0, 1, 1, S_5_5_5_0);
		// With a weight of 0.0 here and 1.0 on the header and expandAll cells, extra width is
		// shared by those two cells, while the EAST anchor keeps expandAll beside collapseAll.
		l.GBNone(this.collapseAll, 2, 0, GridBagConstraints.EAST, 0.0, 1.0, 1, 1, S_5_0_5_0);
	}
	
	
	final void setFaction(final int faction) {
		// A value of -1 means no faction and clears both the icon and the text. Any other value
		// indexes Icons.iconHeroFaction and HERO_FACTION_NAMES directly, so it has to be a valid
		// faction number.
		if (faction == -1) {
			this.header.setIcon(null);
			this.header.setText(null);
			
			return;
		}
		
		this.header.setIcon(Icons.iconHeroFaction[faction]);
		this.header.setText(HERO_FACTION_NAMES[faction]);
	}
}
