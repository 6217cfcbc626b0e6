package optimizer.gui.optimizer.logic;

/**
 *
 * This interface contains the constants used to represent different input
 * data used to either define a gear set type or an attribute restriction. 
 */
public interface OptimizerConstants {
	
	/** Identifiers for the right-hand set and the broken set. */
	static final int SET_RIGHT = 0,
					 SET_BROKEN = 1,
	
	/** Identifier for each kind of restriction placed on an attribute. */
					 RESTRICTION_AMOUNT = 4,
					 RESTRICTION_MIN = 0,
					 RESTRICTION_MAX = 1,
					 RESTRICTION_SOFT_CAP = 2,
					 RESTRICTION_IMPORTANCE = 3;

	/** The string representation for the different restrictions. */
	static final String[] RESTRICTION_NAMES = {"Minimum", "Maximum", "Soft Cap", "Importance"};
}
