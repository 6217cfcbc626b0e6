/*
 * Hosts the hero gallery for hero management: a single GalleryPanel is placed as the panel's only
 * grid-bag child, anchored north with no insets.
 */
package optimizer.gui.hero.manage;

import element.container.MyPanel;

import java.awt.GridBagConstraints;

import property.Spaces;

import utility.GBHelper;

public final class ManagePanel extends MyPanel implements Spaces {

    private static final long serialVersionUID = 4006004622524525123L;

    GalleryPanel galleryPanel = new GalleryPanel();

    public ManagePanel() {
        createGUI();
    }

    private final void createGUI() {
        GBHelper l = new GBHelper(this);
        l.GBBoth(galleryPanel, 0, 0, GridBagConstraints.NORTH, 1, 1, 1, 1, S_0_0_0_0);
    }

}
