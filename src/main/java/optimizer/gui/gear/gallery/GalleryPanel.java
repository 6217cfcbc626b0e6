/*
 * Base gallery for one gear type: it splits that type's stored pieces by set number, builds one
 * SetPanel per set through the subclass's createSetPanel, and stacks them in a scroll pane under
 * expand and collapse buttons. Later add, change and remove calls are routed to the set panel that
 * matches the piece's set.
 */
package optimizer.gui.gear.gallery;

import element.container.MyPanel;
import element.container.MyScrollPane;

import exception.unchecked.UncheckedException;

import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import property.Borders;
import property.Dimensions;
import property.Spaces;

import shared.interfaces.GearSet;
import shared.interfaces.GearType;

import utility.GBHelper;

public abstract class GalleryPanel<T extends JComponent & GearPieceDisplay> extends MyPanel implements Borders,Dimensions,GearSet,GearType,Spaces {

	private static final long serialVersionUID = 7846292436604177820L;

	MyPanel        utilityPanel = new MyPanel();
	CollapseAll   collapseAll   = new CollapseAll();
	ExpandAll     expandAll     = new ExpandAll();
	MyScrollPane  scroll;
	MyPanel        mainPanel    = new MyPanel();
	/**
	 * Holds set numbers 1..n at indices 0..n-1.
	 */
	SetPanel<?>[]  setPanels;

	public GalleryPanel(int gearType) {
		createComponents(gearType);
		createGUI();
	}

	private final void createComponents(int gearType) {

		scroll = new MyScrollPane(mainPanel);
		scroll.setBorder(B_EMPTY);
		scroll.setPreferredSize(D_0_0);
		scroll.setViewportBorder(B_TOP_LAYOUT_1);

		// Gear types up to GEAR_TYPE_BREAST belong to the left side and use the left set count;
		// the others use the right one.
		final int setAmount = gearType <= GEAR_TYPE_BREAST ? GEAR_SET_LEFT_AMOUNT : GEAR_SET_RIGHT_AMOUNT;
		setPanels = new SetPanel[setAmount];

		ArrayList<GearPiece> pieces;
		switch (gearType) {
			case GEAR_TYPE_WEAPON -> pieces = Data.weapons;

			case GEAR_TYPE_BREAST -> pieces = Data.breasts;

			case GEAR_TYPE_BANGLE -> pieces = Data.bangles;

			case GEAR_TYPE_AMULET -> pieces = Data.amulets;

			case GEAR_TYPE_RING   ->   pieces =   Data.rings;

			default -> throw new UncheckedException();
		}

		// index 0 is unused, sets are numbered from 1
		ArrayList<ArrayList<GearPiece>> setSort = new ArrayList<>(setAmount + 1);

		for (int i = 0; i <= setAmount; i++)  setSort.add(new ArrayList<>(GearPiece.MAX_PIECES));

		// Walks the pieces backwards, so each bucket holds them in reverse list order; SetPanel
		// reverses them again, which restores the stored order. Each piece.set must lie within
		// 0..setAmount, and pieces in set 0 get no panel.
		for (int i = pieces.size() - 1; i >= 0; i--) {
			GearPiece piece = pieces.get(i);

			setSort.get(piece.set).add(piece);
		}

		for (int i = 0; i < setAmount; i++)
			setPanels[i] = createSetPanel(setSort.get(i + 1),gearType <= GEAR_TYPE_BREAST ? GEAR_SET_SIDE_LEFT : GEAR_SET_SIDE_RIGHT, i+1);
	}

	private final void createGUI() {
		GBHelper l = new GBHelper(this);

		l.GBHor(utilityPanel,0,0,  GridBagConstraints.NORTH,1.0,0.0,  1,1,  S_5_5_5_5);
		l.GBBoth( scroll,    0,2,  GridBagConstraints.NORTH,1.0,1.0,  1,1,  S_0_0_0_0);

		l.setNewContainer(utilityPanel);

		// Weight 1.0 with an EAST anchor on the first button pushes both buttons to the right
		// edge.
		l.GBNone(  expandAll,0,0,  GridBagConstraints.EAST,1.0,0.0,  1,1,  S_0_0_0_0);
		l.GBNone(collapseAll,1,0,  GridBagConstraints.EAST,0.0,0.0,  1,1,  S_0_0_0_0);

		l.setNewContainer(mainPanel);

		final int last = setPanels.length - 1;
		for (int i = 0; i < last; i++)
			l.GBHor(setPanels[i],0,i,  GridBagConstraints.NORTH,1.0,0.0,  1,1,  S_0_0_0_0);
		// Only the last set panel gets vertical weight 1.0, so extra height collects below it and
		// the sets stay packed at the top; this needs at least one set.
		l.GBHor(setPanels[last],0,last,  GridBagConstraints.NORTH,1.0,1.0,  1,1,  S_0_0_0_0);
	}

	public final void addGearPiece(GearPiece piece) {
		setPanels[piece.set - 1].addGearPiece(piece);
	}

	/**
	 * The panel is chosen by the old piece's set.
	 */
	public final void changeGearPiece(GearPiece oldPiece, GearPiece newPiece) {
		setPanels[oldPiece.set - 1].changeGearPiece(oldPiece, newPiece);
	}

	public final  void removeGearPiece(GearPiece piece) {
		setPanels[piece.set - 1].removeGearPiece(piece);
	}

	protected abstract SetPanel<T> createSetPanel(ArrayList<GearPiece> pieces, int gearSide, int gearSet);
}
