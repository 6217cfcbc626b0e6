/*
 * The presets tab holds five gear slots, each with a label, a chooser button and a remove button
 * at the same array index. setData writes every chosen piece into OptimizerData.gearPieces as the
 * only candidate for its slot. If pieces are preset in slots 2 to 4 and they all share one set,
 * setData tops up the other slots among 2 to 4 with pieces of that set. For each such slot, it
 * counts the matching pieces already present against OptimizerData.resultAmount. It then appends
 * the best missing pieces chosen by GearPiece.filterGoodPieces.
 */
package optimizer.gui.optimizer.input.tab.presets;

import array.ArrayAppend;

import element.container.MyPanel;
import element.misc.MyLabel;

import exception.unchecked.UncheckedException;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.gui.misc.ComponentFactory;
import optimizer.gui.optimizer.input.tab.AbstractTabContent;
import optimizer.gui.optimizer.logic.OptimizerData;

import property.Borders;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.GearType;

import utility.GBHelper;

public final class PresetsPanel extends AbstractTabContent implements Borders, Dimensions, Fonts, GearType, Spaces {

	private static final long serialVersionUID = 7991775320649083484L;

	MyLabel header1 = ComponentFactory.createHeader("Preset pieces for the build", B_LEFT_RIGHT_LAYOUT_1);
	MyLabel header2 = ComponentFactory.createHeader("that must be used (regardless of lock)", B_LEFT_BOTTOM_RIGHT_LAYOUT_1);
	
	MyPanel buttonPanel = new MyPanel();
	/**
	 * The three arrays are index-aligned, and ButtonRemove and GearButton find their slot by
	 * matching themselves in them.
	 */
	MyLabel[] gearTypeLabels = new MyLabel[5];
	GearButton[] gearButtons = new GearButton[5];
	ButtonRemove[] removeButtons = new ButtonRemove[5];
	
	//constructor
	public PresetsPanel() {
		super();
		createComponents();
		createGUI();
	}
	
	//init
	private final void createComponents() {
		MyLabel label;
		for(int i = 0; i < 5; i++) {
			// Names are read from index 1 upward, so slot i shows GEAR_TYPE_NAMES[i+1].
			label = new MyLabel(GEAR_TYPE_NAMES[i+1]);
			label.setPreferredSize(D_0_25);
			label.setFont(SS_B_14);
			gearTypeLabels[i] = label;
			gearButtons[i] = new GearButton();
			removeButtons[i] = new ButtonRemove();
		}
	}
	
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		l.GBHor(gearTypeLabels[0], 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_5_0_5);
		l.GBHor(gearButtons[0], 0, 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_5_5_2);
		l.GBNone(removeButtons[0], 1, 1, GridBagConstraints.NORTH, 0, 0, 1, 1, S_0_2_5_5);
		// Each slot takes two grid rows: the label on row 2i and the buttons on row 2i+1. The
		// first and last slots sit outside the loop because their insets or weights differ.
		for(int i = 1; i < 4; i++) {
			l.GBHor(gearTypeLabels[i], 0, i*2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_0_5);
			l.GBHor(gearButtons[i], 0, i*2 + 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_5_5_2);
			l.GBNone(removeButtons[i], 1, i*2 + 1, GridBagConstraints.NORTH, 0, 0, 1, 1, S_0_2_5_5);
		}
		
		l.GBHor(gearTypeLabels[4], 0, 8, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_5_0_5);
		// Only the last row gets vertical weight 1, so spare height collects below the slots and
		// they stay at the top.
		l.GBHor(gearButtons[4], 0, 9, GridBagConstraints.NORTH, 1, 1, 1, 1, S_0_5_5_2);
		l.GBNone(removeButtons[4], 1, 9, GridBagConstraints.NORTH, 0, 1, 1, 1, S_0_2_5_5);
		
		//add header
		l.setNewContainer(headerPanel);
		l.GBHor(header1, 0, 0, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_0);
		l.GBHor(header2, 0, 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_0_0_0);
	}
	
	@Override
	public final JComponent getDefaultFocusableComponent() {
		return gearButtons[0];
	}
	
	@Override
	public final void setData() {
		//obtain clothes inside fields
		boolean[] preset = new boolean[3];
		// Flags for slots 2, 3 and 4 only: preset[k] marks slot k+2.
		Arrays.fill(preset, false);
		int presetAmount = 0;
		GearPiece piece;
		for(int i = 0; i < 5; i++) {
			piece = gearButtons[i].getGearPiece();
			if(piece == null) continue;
			// Replacing the slot's candidate array with a one-element array leaves the chosen
			// piece as the only candidate.
			OptimizerData.gearPieces[i] = new GearPiece[] {piece};
			// Slots 0 and 1 are fixed by this assignment but take no part in the set matching
			// below.
			if(i > 1) {
				preset[i - 2] = true;
				presetAmount++;
			}
		}
		if(presetAmount == 0) return;
		// Top-up only happens when every preset piece in slots 2 to 4 belongs to the same set.
		if(areDifferentSetsPreset(preset, presetAmount)) return;
		addMorePieces(preset, presetAmount);
	}
	
	private final boolean areDifferentSetsPreset(boolean[] preset, int presetAmount) {
		// A single preset cannot conflict with itself.
		if(presetAmount < 2) return false;
		int set = -1;
		GearPiece piece;
		for(int i = 0; i < 3; i++) {
			if(!preset[i]) continue;
			// preset index i corresponds to OptimizerData.gearPieces[i+2], whose first element is
			// the piece stored by setData.
			piece = OptimizerData.gearPieces[i+2][0];
			if(set == -1) {
				set = piece.set;
				continue;
			}
			if(set != piece.set) return true;
		}
		return false;
	}
	
	private final void addMorePieces(boolean[] preset, int presetAmount) {
		// The first flagged slot gives the set. All flagged slots share it once
		// areDifferentSetsPreset has returned false.
		int set = determineSet(preset);
		
		int amount;
		for(int i = 0; i < 3; i++) {
			if(preset[i]) continue;
			// Gear type i+3 is 1-based and maps to array index i+2. For example, with resultAmount
			// 5 and only two set pieces present, the next line calls addPieces with 3.
			amount = amountOfPiecesPresent(i+3, set);
			if(amount == OptimizerData.resultAmount) continue;
			addPieces(i+3, set, OptimizerData.resultAmount - amount);
		}
	}
	
	private final int determineSet(boolean[] preset) {
		for(int i = 0; i < 3; i++) {
			if(preset[i]) return OptimizerData.gearPieces[i+2][0].set;
		}
		// Unreachable from addMorePieces, which only runs when presetAmount is above zero.
		throw new UncheckedException();
	}
	
	private final int amountOfPiecesPresent(int gearType, int set){
		// gearType is 1-based, so slot index gearType-1 is counted.
		GearPiece[] pieces = OptimizerData.gearPieces[gearType-1];
		int amount = 0;
		for(GearPiece piece : pieces) {
			if(piece.set == set) {
				amount += 1;
				// The count is capped at resultAmount, so the caller's equality test also covers
				// slots with more matching pieces.
				if(amount == OptimizerData.resultAmount) break;
			}
		}
		return amount;
	}
	
	private final void addPieces(int gearType, int set, int amountToAdd){
		//create a list with possible candidates
		ArrayList<GearPiece> pieceList = Data.gearPieces.get(gearType-1);
		int pieceLength = pieceList.size();
		ArrayList<GearPiece> piecesToConsider = new ArrayList<>(pieceLength);
		
		// Set.of rejects null and duplicate elements, so the slot's current array must contain
		// neither.
		HashSet<GearPiece> currentPieces = new HashSet<>(Set.of(OptimizerData.gearPieces[gearType-1]));		
		GearPiece piece;
		for(int h = 0; h < pieceLength; h++) {
			piece = pieceList.get(h);
			
			// Only pieces of the target set that are not already candidates are kept, so appending
			// cannot add duplicates.
			if(piece.set == set && !currentPieces.contains(piece)) piecesToConsider.add(piece);
		}
		
		HashSet<GearPiece> bestPieces = GearPiece.filterGoodPieces(piecesToConsider, gearType, OptimizerData.relevantAttributes, OptimizerData.attributes[OptimizerData.RESTRICTION_IMPORTANCE], amountToAdd);
		// With nothing returned, the slot's array stays untouched.
		if(bestPieces.isEmpty()) return;
		//add pieces
		GearPiece[] pieces = OptimizerData.gearPieces[gearType-1];
		GearPiece[] newPieces = bestPieces.toArray(new GearPiece[bestPieces.size()]);
		// The new array replaces the old one in OptimizerData, keeping the existing candidates in
		// front of the added ones.
		OptimizerData.gearPieces[gearType-1] = ArrayAppend.appendArray(pieces, newPieces);
	}
}
