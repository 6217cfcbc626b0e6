package optimizer.gui.hero.gallery;

import component.DefaultComponentListener;

import element.container.MyPanel;
import element.container.MyScrollPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.ingame.Hero;
import optimizer.gui.hero.viewer.HeroDisplay;

import property.Borders;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.HeroFactions;

import utility.GBHelper;

public abstract class GalleryPanel<T extends JComponent & HeroDisplay> extends MyScrollPane implements AdjustmentListener, Borders, Dimensions, HeroFactions, Spaces {

	
	private static final long serialVersionUID = 504322835521899155L;
	
	
	GalleryUtilityPanel utilityPanel;
	MyPanel mainPanel;
	FactionPanel<?>[] factionPanels;
	private int lastFaction;
	
	
	
	public GalleryPanel() {
		this.utilityPanel = new GalleryUtilityPanel();
		this.mainPanel = new MyPanel();
		// One slot per faction id, 0 to 10.
		this.factionPanels = new FactionPanel[11];
		this.lastFaction = -1;
		
		
		createComponents();
		createGUI();
		setupThis();
	}
	
	
	private final void createComponents() {
		final int size = Data.heroes.size();
		
		
		//    organizing heroes by factions
		final ArrayList<ArrayList<Hero>> factionSort = new ArrayList<>(11);
		
		// Each list is sized to the full hero count, so adding never grows it.
		for (int i = 0; i <= 10; ++i)
			factionSort.add(new ArrayList<>(size));
		
		for (int i = 0; i < size; ++i) {
			final Hero hero = Data.heroes.get(i);
			
			// A hero with several factions is listed under each of them; one with none goes to
			// faction 0. An id above 10 throws IndexOutOfBoundsException.
			if (hero.factions.length != 0) {
				
				for (int h = 0; h < hero.factions.length; ++h)
					factionSort.get(hero.factions[h]).add(hero);
			}
			
			else
				factionSort.get(0).add(hero);
		}
		
		
		//    initializing all component panels and sending the array with
		//    heroes belonging to their faction along with their faction number
		for (int i = 0; i <= 10; ++i)
			this.factionPanels[i] = createFactionPanel(factionSort.get(i), i);
	}
	
	private final void createGUI() {
		final var l = new GBHelper(this.mainPanel);
		
		
		//    displaying the factionPanels in the mainPanel, factions 1 to 10 in order, faction 0 last
		for (int i = 1; i < this.factionPanels.length; ++i)
			l.GBHor(this.factionPanels[i], 0, i - 1, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_0_0_0);
		
		// Faction 0 sits last and alone takes vertical weight, so spare height collects below it
		// and the others stay packed at the top.
		l.GBHor(this.factionPanels[0], 0, this.factionPanels.length - 1, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
		
		
		//    setting mainPanel and utilityPanel in the scroll pane
		setViewportView(this.mainPanel);
		setColumnHeaderView(this.utilityPanel);
	}
	
	private final void setupThis() {
		this.setBorder(B_EMPTY);
		// A zero preferred size keeps the scroll pane from asking for its whole content's size;
		// the parent layout decides its size.
		this.setPreferredSize(D_0_0);
		this.setViewportBorder(B_TOP_LAYOUT_1);
		// Scrolling updates the header with the faction at the top of the view.
		this.verticalScrollBar.addAdjustmentListener(this);
		// The view is laid out after the scroll bar's first event: the header is set again once the
		// view has its size, so at start it names the first faction.
		this.mainPanel.addComponentListener(new DefaultComponentListener() {
			@Override public void componentResized(final ComponentEvent ce) { adjustmentValueChanged(null); }
		});
	}
	
	
	@Override
	public final void adjustmentValueChanged(final AdjustmentEvent ae) {
		final Point p = this.viewport.getViewPosition();
		
		
		//    updating the utility panel with the current faction
		final Component c = this.viewport.getView().getComponentAt(p);
		
		if (c != null && c instanceof FactionPanel<?> panel) {
			
			// Repeats are skipped so the header is not reset on every scroll step.
			if (panel.getFaction() == this.lastFaction)
				return;
			
			
			this.lastFaction = panel.getFaction();
			this.utilityPanel.setFaction(this.lastFaction);
		}
		
		else {
			// Forgotten, so scrolling back to the same faction shows it again.
			this.lastFaction = -1;
			this.utilityPanel.setFaction(-1);
		}
	}
	
	
	//    createFactionPanel:  creates the panel holding the displays of one faction
	public abstract FactionPanel<T> createFactionPanel(ArrayList<Hero> heroes, int faction);
}
