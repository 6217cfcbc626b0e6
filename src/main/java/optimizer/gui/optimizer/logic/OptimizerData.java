package optimizer.gui.optimizer.logic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;

import shared.interfaces.Attribute;
import shared.interfaces.GearAttribute;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;

/**
 * 
 * The class represents all necessary data needed to execute an optimization.
 *
 */
public final class OptimizerData implements Attribute, GearAttribute, GearSet, GearType, OptimizerConstants {
	
	/** The hero data. */
	public static Hero hero;
	
	/** The attribute restriction data. */
	public static float[][] attributes = new float[RESTRICTION_AMOUNT][ATTRIBUTE_OPTIMIZE_AMOUNT];
	
	/**
	 * 
	 * Contains all the gear pieces, accessed by the gear slot index.
	 */
	public static GearPiece[][] gearPieces = new GearPiece[5][];
	
	/**
	 * 
	 * The number of gear pieces per gear slot allowed into the actual optimization process.
	 */
	public static int piecesToKeep = 35,
	
	/** The number of generated gear sets which will be displayed in the results. */
					  resultAmount = 10;
	
	/** Base list of weapon set pieces. */
	private static HashSet<GearPiece> weaponFilter = new HashSet<GearPiece>(1867),
	/** Base list of breast set pieces. */
									  breastFilter = new HashSet<GearPiece>(1867),
	/** Base list of bangle set pieces. */
                                      bangleFilter = new HashSet<GearPiece>(1867),
    /** Base list of amulet set pieces. */
                                      amuletFilter = new HashSet<GearPiece>(1867),
    /** Base list of ring set pieces. */
                                      ringFilter = new HashSet<GearPiece>(1867);
	
	
	/** Set of all sets which are allowed for the left-hand gear. */
	public static HashSet<Integer> leftSets = new HashSet<Integer>(23),
	/** Set of all sets which are allowed for the right-hand gear. */
								   rightSets = new HashSet<Integer>(37),
	/**
	 * 
	 * Set of all relevant attributes worth compiling a formula for. 
	 * Also contains the total attribute for every relevant primary attribute.
	 */
								   relevantAttributes = new HashSet<Integer>(11);

	/**
	 * 
	 * Executes the initialization of all masterlists containing gear pieces.
	 * All pieces are added to their corresponding filter set.
	 */
	public static final void init() {
		// Each filter is reset to the full master list before any filtering, because the filter
		// steps only ever remove pieces.
		init(weaponFilter, Data.weapons);
		init(breastFilter, Data.breasts);
		init(bangleFilter, Data.bangles);
		init(amuletFilter, Data.amulets);
		init(ringFilter, Data.rings);
	}
	
	/**
	 * 
	 * @param set		the filter set to add {@code list} to
	 * @param list	the full list containing the gear, this data comes from
	 */
	private static final void init(HashSet<GearPiece> set, ArrayList<GearPiece> list) {
		// Clearing first stops pieces from an earlier run from lingering. Duplicate pieces in the
		// list collapse into one entry.
		set.clear();
		set.addAll(list);
	}

	/**
	 * 
	 * Creates the arrays of gear pieces per gear slot, needed to execute
	 * the optimization.
	 */
	public static final void set() {
		// Array index is the gear slot used by ThreadOptimizer: 0 weapon, 1 breast, 2 bangle, 3
		// amulet, 4 ring. Call this after filtering, or the arrays hold unfiltered pieces. Order
		// within each array follows HashSet iteration, not any ranking.
		gearPieces[0] = set(weaponFilter);
		gearPieces[1] = set(breastFilter);
		gearPieces[2] = set(bangleFilter);
		gearPieces[3] = set(amuletFilter);
		gearPieces[4] = set(ringFilter);
	}

	/**
	 * 
	 * @param set	the filter set to convert into an array
	 * @return		an array representation of {@code set}
	 */
	private static final GearPiece[] set(HashSet<GearPiece> set) {
		// The array is sized exactly, so toArray fills it rather than allocating another.
		return set.toArray(new GearPiece[set.size()]);
	}

	/**
	 * 
	 * Compiles the unique set of all relevant attributes needed 
	 * for checking the viability of gear pieces and for the score 
	 * calculation formulas. Only attributes with a minimum restriction
	 * or an importance above zero are considered as relevant.
	 * Also adds the extra attributes representing each primary attribute.
	 */
	public static final void buildRelevantAttributeSet() {
		// Cleared first so that attributes no longer restricted do not stay relevant from the
		// previous run.
		relevantAttributes.clear();
		
		// Restriction columns 0 to 7 are stored as ids 1 to 8. For example, column 0 becomes id 1.
		for (int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++) {
			if (attributes[RESTRICTION_MIN][i] > 0.0f || attributes[RESTRICTION_IMPORTANCE][i] > 0.0f) {
				relevantAttributes.add(i + 1);
			}
		}
		// Ids 9, 10 and 11 are added only together with ids 1, 2 and 3 respectively.
		if (relevantAttributes.contains(GEAR_ATTRIBUTE_HP)) {
			relevantAttributes.add(GEAR_ATTRIBUTE_HP_PERCENT);
		}
		if (relevantAttributes.contains(GEAR_ATTRIBUTE_ATK)) {
			relevantAttributes.add(GEAR_ATTRIBUTE_ATK_PERCENT);
		}
		if (relevantAttributes.contains(GEAR_ATTRIBUTE_DEF)) {
			relevantAttributes.add(GEAR_ATTRIBUTE_DEF_PERCENT);
		}
	}
	
	/**
	 * 
	 * Iterates through all filter lists and removes any gear piece that
	 * is locked.
	 */
	public static final void filterLocked() {
		filterLocked(weaponFilter);
		filterLocked(breastFilter);
		filterLocked(bangleFilter);
		filterLocked(amuletFilter);
		filterLocked(ringFilter);
	}

	/**
	 * 
	 * @param filterList	list from which to remove the locked pieces
	 */
	private static final void filterLocked(HashSet<GearPiece> filterList) {
		// Removal goes through the iterator. Calling filterList.remove inside the loop would throw
		// ConcurrentModificationException.
		Iterator<GearPiece> iterator = filterList.iterator();
		
		while (iterator.hasNext()) {
			GearPiece piece = iterator.next();
			if (piece.isLocked()) {
				iterator.remove();
			}
		}
	}
	
	/**
	 * 
	 * Filters the left-hand gear pieces whose set is not contained
	 * in {@link #leftSets}.
	 */
	public static final void filterSetsLeft() {
		// Left-hand slots are weapon and breast. An empty leftSets removes every piece from both.
		filterSets(leftSets, weaponFilter);
		filterSets(leftSets, breastFilter);
	}
	
	/**
	 * 
	 * Filters the right-hand gear pieces whose set is not contained
	 * in {@link #rightSets}.
	 */
	public static final void filterSetsRight() {
		filterSets(rightSets, bangleFilter);
		filterSets(rightSets, amuletFilter);
		filterSets(rightSets, ringFilter);
	}
	
	/**
	 * 
	 * @param allowedSets	set of the allowed gear sets
	 * @param filterList	list from which to remove pieces
	 * 						that don't qualify for the set
	 */
	private static final void filterSets(HashSet<Integer> allowedSets, HashSet<GearPiece> filterList) {
		Iterator<GearPiece> iterator = filterList.iterator();
		while (iterator.hasNext()) {
			GearPiece piece = iterator.next();
			if (!allowedSets.contains(piece.set)) {
				iterator.remove();
			}
		}
	}
	
	/**
	 * 
	 * Executes the filtering process to reduce the number of
	 * gear pieces available for compiling gear sets.
	 */
	public static final void filterGoodPieces() {
		// Each call returns a new set that replaces the old one. Slot numbers here run 1 to 5, one
		// above the gearPieces indexes.
		weaponFilter = GearPiece.filterGoodPieces(weaponFilter, GEAR_TYPE_WEAPON, relevantAttributes, OptimizerData.attributes[RESTRICTION_IMPORTANCE], piecesToKeep);
		breastFilter = GearPiece.filterGoodPieces(breastFilter, GEAR_TYPE_BREAST, relevantAttributes, OptimizerData.attributes[RESTRICTION_IMPORTANCE], piecesToKeep);
		bangleFilter = GearPiece.filterGoodPieces(bangleFilter, GEAR_TYPE_BANGLE, relevantAttributes, OptimizerData.attributes[RESTRICTION_IMPORTANCE], piecesToKeep);
		amuletFilter = GearPiece.filterGoodPieces(amuletFilter, GEAR_TYPE_AMULET, relevantAttributes, OptimizerData.attributes[RESTRICTION_IMPORTANCE], piecesToKeep);
		ringFilter = GearPiece.filterGoodPieces(ringFilter, GEAR_TYPE_RING, relevantAttributes, OptimizerData.attributes[RESTRICTION_IMPORTANCE], piecesToKeep);
	}
}
