/*
 * Collapsible section of the gallery for one gear set: a header with the set's name and icon, a
 * toggle that shows or hides the display area, and the display area itself, laid out as a grid of
 * equally sized tiles. Subclasses supply createDisplay, and add, change and remove keep the
 * displays list and the display panel's children in the same order.
 */
package optimizer.gui.gear.gallery;

import element.container.MyPanel;
import element.misc.MyLabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.border.CompoundBorder;

import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.GearSet;
import shared.interfaces.GearType;

import utility.DefaultLayoutManager;
import utility.GBHelper;

public abstract class SetPanel<T extends JComponent & GearPieceDisplay> extends MyPanel implements Borders,Colors,Dimensions,GearSet,GearType,Spaces {

	private static final long serialVersionUID = -5388863846338861377L;

	MyLabel           header;
	SetToggle         toggle;
	MyPanel           displayPanel;
	ArrayList<T>      displays;

	protected SetPanel(ArrayList<GearPiece> pieces, int gearSide, int gearSet) {

		createComponents(pieces, gearSide, gearSet);
		createGUI();
	}

	private final void createComponents(ArrayList<GearPiece> pieces, int gearSide, int gearSet) {

		header = new MyLabel(GEAR_SET_NAMES[gearSide][gearSet]);
		header.setBackground(C_UI_BACKGROUND_DARKER);
		header.setBorder(new CompoundBorder(B_BOTTOM_LAYOUT_1,B_EMPTY_LEFT_RIGHT_5));
		header.setIcon(Icons.iconGearSet[gearSide][gearSet]);
		header.setIconTextGap(10);
		header.setOpaque(true);
		header.setPreferredSize(D_0_30);

		// Starts expanded only when the set has pieces, matching the display panel's visibility
		// set below.
		toggle = new SetToggle(pieces.size() > 0);

		displayPanel = new MyPanel(new Layout());
		displayPanel.setVisible(pieces.size() > 0);
		// every set except the last one of its side gets a separator line
		if ((gearSide == GEAR_SET_SIDE_LEFT && gearSet < GEAR_SET_LEFT_AMOUNT) || (gearSide == GEAR_SET_SIDE_RIGHT && gearSet < GEAR_SET_RIGHT_AMOUNT))
			displayPanel.setBorder(B_BOTTOM_LAYOUT_1);

		displays = new ArrayList<T>(pieces.size());

		// Reading the pieces from the end stores them reversed in displays.
		for (int i = pieces.size() - 1; i >= 0; i--)
			displays.add(createDisplay(pieces.get(i)));
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(this);

		// Toggle and header share cell 0,0; the toggle, added first, is drawn on top in Swing's
		// z-order and sits at the right end of the header.
		l.GBNone( toggle,    0,0,  GridBagConstraints.NORTHEAST,1.0,0.0,  1,1,  S_0_0_0_0);
		l.GBHor(  header,    0,0,  GridBagConstraints.NORTH,1.0,0.0,  1,1,  S_0_0_0_0);
		l.GBHor(  displayPanel,0,1,GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_0_0_0_0);

		// In list order, like displays, so addGearPiece appends to both alike.
		for (int i = 0; i < displays.size(); i++)
			displayPanel.add(displays.get(i));
	}


	public final void addGearPiece(GearPiece piece) {

		T display = createDisplay(piece);

		displays.add(display);
		displayPanel.add(display);

		// Revalidating reruns Layout, so the new tile gets bounds and the panel height can grow by
		// a row.
		displayPanel.revalidate();
		displayPanel.repaint();
	}

	public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
		for (int i = displays.size() - 1; i >= 0; i--) {
			T display = displays.get(i);

			// Matches by object identity, not equals; only the first display found from the end is
			// updated, and nothing happens if none matches.
			if (oldPiece == display.getGearPiece()) {
				display.setGearPiece(newPiece);
				return;
			}
		}
	}

	public final void removeGearPiece(GearPiece piece) {
		for (int i = displays.size() - 1; i >= 0; i--) {
			T display = displays.get(i);

			if (piece == display.getGearPiece()) {
				// Removed from both displays and displayPanel so the two stay aligned.
				displays.remove(i);

				displayPanel.remove(display);

				displayPanel.revalidate();
				displayPanel.repaint();
				return;
			}
		}
	}

	protected abstract T createDisplay(GearPiece piece);

	/**
	 * Grid layout that sizes every tile from the first component's preferred size, so all displays
	 * are expected to share one size.
	 */
	private final class Layout implements DefaultLayoutManager, Dimensions {

		private static final int INSETS = 5;

		@Override
		public final void layoutContainer(Container parent) {
			Component[] comps = parent.getComponents();

			if (comps.length == 0)  return;

			final int width = parent.getWidth() - INSETS;
			if (width <= 0)  return;

			final Dimension viewerSize = comps[0].getPreferredSize();
			final int viewerWidthIns  = viewerSize.width + INSETS;
			final int viewerHeightIns = viewerSize.height + INSETS;

			// Example: parent width 405 and tiles preferring 120x80 give width 400, 3 per row,
			// viewerWidth 133 and remainder 1; the first tile is 129 wide at x 5, the next two are
			// 128 wide at x 139 and 272, and rows start 85 pixels apart.
			final int viewersPerRow    = width / viewerWidthIns;
			final int viewerWidth      = width / viewersPerRow;
			final int largeviewerWidth = viewerWidth + 1;
			final int widthRemainder   = width - (viewerWidth * viewersPerRow);

			int yPos = INSETS;
			for (int viewerIndex = 0; viewerIndex < comps.length;) {
				int xPos = INSETS;
				// the leftover width is spread one pixel each over the first columns
				for (int column = 0; column < viewersPerRow && viewerIndex < comps.length; column++, viewerIndex++)
					if (column < widthRemainder) {
						comps[viewerIndex].setBounds (xPos, yPos, largeviewerWidth - INSETS, viewerSize.height);
						
						xPos += largeviewerWidth;
					} else {
						comps[viewerIndex].setBounds (xPos, yPos, viewerWidth - INSETS, viewerSize.height);
						
						xPos += viewerWidth;
					}

				yPos += viewerHeightIns;
			}
		}

		@Override
		public final Dimension preferredLayoutSize(Container parent) {
			Component[] comps = parent.getComponents();

			if (comps.length == 0)  return D_0_0;

			final Insets insets = parent.getInsets();

			final Dimension viewerSize = comps[0].getPreferredSize();

			// The width never drops below room for three tiles plus 20.
			final int minWidth = 20 + 3 * viewerSize.width;
			final int         width = Math.max(parent.getWidth(), minWidth);
			final int viewersPerRow = (width - INSETS) / (viewerSize.width + INSETS);

			// Rows are the count divided by tiles per row, rounded up; 7 tiles of 120x80 at width
			// 405 give 3 per row, 3 rows and a height of 3*80 + 4*5 = 260 before insets.
			final int rows = comps.length / viewersPerRow + (comps.length % viewersPerRow != 0 ? 1 : 0);

			// Reports minWidth rather than the current width, so the preferred width does not grow
			// with the parent's present width.
			return new Dimension(minWidth + insets.left + insets.right,
			                     rows * viewerSize.height + (rows + 1) * INSETS + insets.top + insets.bottom);
		}
	}
}
