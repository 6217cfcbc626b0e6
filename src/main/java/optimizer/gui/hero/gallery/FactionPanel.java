package optimizer.gui.hero.gallery;

import element.container.MyPanel;
import element.misc.MyLabel;

import input.DefaultMouseListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.Icons;
import optimizer.data.ingame.Hero;
import optimizer.gui.hero.viewer.HeroDisplay;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.HeroFactions;

import utility.DefaultLayoutManager;
import utility.GBHelper;

public abstract class FactionPanel<T extends JComponent & HeroDisplay> extends MyPanel implements Borders, HeroFactions, Spaces {

	
	private static final long serialVersionUID = -5667893824449771992L;
	
	Header header;                      //  line with faction name and toggle
	MyPanel displayPanel;               //  the panel showing the viewers
	ArrayList<T> displays;                    //  array holding panels of the element type
	private int faction;                //  holds the faction this panel is representing
	
	
	//  constructor
	protected FactionPanel(final ArrayList<Hero> heroes, final int faction) {
		
		//    initialization
		this.faction = faction;
		
		//    creation
		createComponents(heroes);
		// Must follow createComponents, since it adds the header and the displays built there.
		createGUI();
	}
	
	//    creates the components
	private final void createComponents(final ArrayList<Hero> heroes) {
		
		//    header and viewers
		this.header = new Header(this.faction);
		this.displayPanel = new MyPanel(new Layout());
		
		// Every faction except 9 draws a bottom separator under its displays.
		if (this.faction != 9)
			this.displayPanel.setBorder(B_BOTTOM_LAYOUT_1);
		
		this.displays = new ArrayList<>(heroes.size());
		
		// createDisplay is called from this constructor, so a subclass override runs before the
		// subclass's own fields are initialized.
		for (int i = 0, size = heroes.size(); i < size; ++i)
			this.displays.add(createDisplay(heroes.get(i)));
	}
	
	//    creates the GUI
	private final void createGUI() {
		final GBHelper l = new GBHelper(this);
		
		//    header and displayPanel
		l.GBHor(this.header, 0, 0, GridBagConstraints.NORTH, 1.0, 0.0, 1, 1, S_0_0_0_0);
		// Only the display panel takes vertical weight; the header keeps its fixed height.
		l.GBBoth(this.displayPanel, 0, 1, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);
		
		//    viewers are added to the displayPanel
		for (int i = 0, size = this.displays.size(); i < size; ++i)
			this.displayPanel.add(this.displays.get(i));
	}

	
	//    getFaction:  returns the faction this panel represents
	final int getFaction() {
		return this.faction;
	}
	
	
	//    createDisplay:  creates a display for a hero
	public abstract T createDisplay(final Hero hero); 
	
	
	
	//
	//    SUBCLASSES
	//
	//
	
	
	//    Header:  line with faction name
	final class Header extends MyLabel implements Borders, Colors, DefaultMouseListener, Dimensions {

		
		private static final long serialVersionUID = 4295002486323489823L;
		
		FactionToggle toggle;
		
		private Header(final int faction) {
			// faction indexes the name and icon arrays, so it must be a valid faction id.
			super(HERO_FACTION_NAMES[faction]);
			
			this.toggle = new FactionToggle();
			
			this.setBackground(C_UI_BACKGROUND_DARKER);
			this.setBorder(B_BOTTOM_LAYOUT_1);
			this.setIcon(Icons.iconHeroFaction[faction]);
			this.setIconTextGap(0);
			this.setOpaque(true);
			this.setPreferredSize(D_0_30);
			
			this.setLayout(HeaderLayout.instance);
			
			// The toggle must be child 0, the one HeaderLayout positions.
			this.add(this.toggle);
			
			this.addMouseListener(this);
		}
		
		@Override
		public final void mousePressed(final MouseEvent me) {
			// A press anywhere on the header works like clicking the toggle.
			this.toggle.fireAction(this.toggle);
		}
	}
	
	//    HeaderLayout:  layout for the faction name header
	private static final class HeaderLayout implements DefaultLayoutManager, Dimensions {

		/**
		 * HeaderLayout holds no state, so one instance is shared by all headers.
		 */
		private static final HeaderLayout instance = new HeaderLayout();

		@Override
		public final void layoutContainer(final Container parent) {
			if (parent.getComponentCount() == 0)
				return;
			
			
			//    toggle button
			parent.getComponent(0).setBounds(parent.getWidth() - 30, 0, 30, 30);
		}
		
		@Override
		public final Dimension preferredLayoutSize(final Container parent) {
			// Width 0 lets the parent decide the width; height is fixed at 30.
			return D_0_30;
		}
	}
	
	//    Layout:  wrap layout with top bottom margin of 5 and horizontal gap of 5px
	private final class Layout implements DefaultLayoutManager, Dimensions {
		
		@Override
		public final void layoutContainer(final Container parent) {
			final Component[] comps = parent.getComponents();
			
			
			//    if parent has no viewers return
			if (comps.length == 0)
				return;
			
			
			//    if viewer panel cannot hold even one viewer return
			var width = parent.getWidth() - 10 + 5;
			
			if (width <= 0)
				return;
			
			
			//    wrapping viewers
			final Dimension viewerSize = comps[0].getPreferredSize();
			int yPos = 5, viewerIndex = 0;
			
			// Leftover width is spread over the gaps between viewers. E.g. parent 500, viewer 90:
			// width 495, 5 per row, remainder 20, each of the 4 gaps gets 5 more, so x = 5, 105,
			// 205, 305, 405 and the last ends at 495.
			final int viewerWidth = viewerSize.width,
					  viewerHeight = viewerSize.height,
					  viewersPerRow = width / (viewerWidth + 5),
					  widthRemainder = width - (viewerWidth + 5) * viewersPerRow,
					  addition = widthRemainder / (viewersPerRow - 1),
					  additionRemainder = widthRemainder - addition * (viewersPerRow - 1);
			
			while (viewerIndex < comps.length) {
				var xPos = 5;
				
				for (int column = 0; column < viewersPerRow && viewerIndex < comps.length; ++column, ++viewerIndex) {
					comps[viewerIndex].setBounds(xPos, yPos, viewerWidth, viewerHeight);
					
					xPos += viewerWidth + 5 + addition;
					
					// The first additionRemainder gaps take one extra pixel each, so the whole
					// remainder is used.
					if (column < additionRemainder)
						++xPos;
				}
				
				yPos += viewerHeight + 5;
			}
		}
		
		@Override
		public final Dimension preferredLayoutSize(final Container parent) {
			final Component[] comps = parent.getComponents();
			
			
			//    if parent has no viewers return a default dimension
			if (comps.length == 0)
				return D_0_0;
			
			
			//    calculating the parent's size based on viewer count
			//    and initial width of parent (minus insets).
			//    if parent's width portrays that more viewers can
			//    fit in the row adjust to that.
			final Dimension viewerSize = comps[0].getPreferredSize();
			
			// The minimum width fits five viewers, four 5px gaps and 5px margins. E.g. viewer
			// 90x120 and 12 viewers: minWidth 480, 5 per row, 3 rows, height 3*120 + 2*5 + 10 =
			// 380.
			final int minWidth = 5 * viewerSize.width + 20 + 10,
					  width = Math.max(parent.getWidth(), minWidth),
					  viewersPerRow = (width - 10 + 5) / (viewerSize.width + 5),
					  rows = comps.length / viewersPerRow + (comps.length % viewersPerRow != 0 ? 1 : 0);
			
			// Width is always minWidth, but the row count follows the parent's current width when
			// that is wider.
			return new Dimension(minWidth, rows * viewerSize.height + (rows - 1) * 5 + 10);
		}
	}
}
