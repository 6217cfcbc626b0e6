/*
 * Holds shared Insets constants for component padding and layout constraints. Each name lists its
 * values in constructor order: top, left, bottom, right. Insets exposes its four fields publicly,
 * so a caller that needs different values must clone a constant first, because assigning to a
 * field would change it for every user.
 */
package property;

import java.awt.Insets;

/**
 * A utility class container to directly access spaces (project spaces only).<br>
 * The parameters represent the padding around a rectangle in the right order.
 */
public interface Spaces {

	/**
	 * Zero on all four sides, so a component sits flush against its neighbours.
	 */
	public static final Insets S_0_0_0_0 = new Insets(0, 0, 0, 0);
	/**
	 * Example: S_0_0_0_2 means top 0, left 0, bottom 0, right 2, which leaves only a 2-pixel gap
	 * on the right.
	 */
	public static final Insets S_0_0_0_2 = new Insets(0, 0, 0, 2);
	public static final Insets S_0_0_0_5 = new Insets(0, 0, 0, 5);
	public static final Insets S_0_0_2_0 = new Insets(0, 0, 2, 0);
	public static final Insets S_0_0_2_2 = new Insets(0, 0, 2, 2);
	public static final Insets S_0_0_2_5 = new Insets(0, 0, 2, 5);
	/**
	 * Constants are grouped by top value but are not strictly sorted within a group; this one,
	 * with bottom 10, comes before bottom 5, so search by name before adding a constant.
	 */
	public static final Insets S_0_0_10_0 = new Insets(0, 0, 10, 0);
	public static final Insets S_0_0_5_0 = new Insets(0, 0, 5, 0);
	public static final Insets S_0_0_5_2 = new Insets(0, 0, 5, 2);
	public static final Insets S_0_0_5_5 = new Insets(0, 0, 5, 5);
	public static final Insets S_0_2_0_0 = new Insets(0, 2, 0, 0);
	public static final Insets S_0_2_0_2 = new Insets(0, 2, 0, 2);
	public static final Insets S_0_2_0_5 = new Insets(0, 2, 0, 5);
	/**
	 * Bottom 2 and bottom 5 variants interleave here, and position in the file has no effect on
	 * behaviour.
	 */
	public static final Insets S_0_2_2_0 = new Insets(0, 2, 2, 0);
	public static final Insets S_0_2_5_0 = new Insets(0, 2, 5, 0);
	public static final Insets S_0_2_2_2 = new Insets(0, 2, 2, 2);
	public static final Insets S_0_2_2_5 = new Insets(0, 2, 2, 5);
	public static final Insets S_0_2_5_2 = new Insets(0, 2, 5, 2);
	public static final Insets S_0_2_5_5 = new Insets(0, 2, 5, 5);
	public static final Insets S_0_5_0_0 = new Insets(0, 5, 0, 0);
	public static final Insets S_0_5_0_2 = new Insets(0, 5, 0, 2);
	public static final Insets S_0_5_0_5 = new Insets(0, 5, 0, 5);
	/**
	 * Left 5 and right 31 add 36 horizontally, which places content 13 pixels left of where an
	 * even 18 and 18 split would put it.
	 */
	public static final Insets S_0_5_0_31 = new Insets(0, 5, 0, 31);
	public static final Insets S_0_5_2_0 = new Insets(0, 5, 2, 0);
	public static final Insets S_0_5_5_0 = new Insets(0, 5, 5, 0);
	public static final Insets S_0_5_2_2 = new Insets(0, 5, 2, 2);
	public static final Insets S_0_5_2_5 = new Insets(0, 5, 2, 5);
	public static final Insets S_0_5_5_2 = new Insets(0, 5, 5, 2);
	public static final Insets S_0_5_5_5 = new Insets(0, 5, 5, 5);
	public static final Insets S_0_10_0_10 = new Insets(0, 10, 0, 10);
	/**
	 * Left, right and bottom of 10 with no top add 20 pixels horizontally and 10 vertically.
	 */
	public static final Insets S_0_10_10_10 = new Insets(0, 10, 10, 10);
	public static final Insets S_2_0_0_0 = new Insets(2, 0, 0, 0);
	public static final Insets S_2_0_0_2 = new Insets(2, 0, 0, 2);
	public static final Insets S_2_0_0_5 = new Insets(2, 0, 0, 5);
	public static final Insets S_2_0_2_0 = new Insets(2, 0, 2, 0);
	public static final Insets S_2_0_2_2 = new Insets(2, 0, 2, 2);
	public static final Insets S_2_0_2_5 = new Insets(2, 0, 2, 5);
	public static final Insets S_2_0_5_0 = new Insets(2, 0, 5, 0);
	public static final Insets S_2_0_5_5 = new Insets(2, 0, 5, 5);
	public static final Insets S_2_2_0_0 = new Insets(2, 2, 0, 0);
	public static final Insets S_2_2_0_2 = new Insets(2, 2, 0, 2);
	public static final Insets S_2_2_0_5 = new Insets(2, 2, 0, 5);
	public static final Insets S_2_2_2_0 = new Insets(2, 2, 2, 0);
	/**
	 * Uniform 2 on every side adds 4 to both width and height.
	 */
	public static final Insets S_2_2_2_2 = new Insets(2, 2, 2, 2);
	public static final Insets S_2_2_2_5 = new Insets(2, 2, 2, 5);
	/**
	 * Bottom 4 sits between the 2 and 5 steps used elsewhere, giving a vertical total of 6.
	 */
	public static final Insets S_2_2_4_2 = new Insets(2, 2, 4, 2);
	public static final Insets S_2_2_5_2 = new Insets(2, 2, 5, 2);
	public static final Insets S_2_2_5_5 = new Insets(2, 2, 5, 5);
	public static final Insets S_2_4_0_0 = new Insets(2, 4, 0, 0);
	public static final Insets S_2_5_0_0 = new Insets(2, 5, 0, 0);
	public static final Insets S_2_5_0_2 = new Insets(2, 5, 0, 2);
	public static final Insets S_2_5_0_5 = new Insets(2, 5, 0, 5);
	public static final Insets S_2_5_2_0 = new Insets(2, 5, 2, 0);
	public static final Insets S_2_5_2_2 = new Insets(2, 5, 2, 2);
	public static final Insets S_2_5_2_5 = new Insets(2, 5, 2, 5);
	public static final Insets S_2_5_5_0 = new Insets(2, 5, 5, 0);
	public static final Insets S_2_5_5_2 = new Insets(2, 5, 5, 2);
	public static final Insets S_2_5_4_5 = new Insets(2, 5, 4, 5);
	public static final Insets S_2_5_5_5 = new Insets(2, 5, 5, 5);
	/**
	 * Top 2 and bottom 9 add 11 pixels vertically, against 10 horizontally.
	 */
	public static final Insets S_2_5_9_5 = new Insets(2, 5, 9, 5);
	public static final Insets S_2_5_12_5 = new Insets(2, 5, 12, 5);
	/**
	 * Left 21 is the only left value above 10 in this set, and the horizontal total is 23.
	 */
	public static final Insets S_2_21_0_2 = new Insets(2, 21, 0, 2);
	public static final Insets S_5_0_0_0 = new Insets(5, 0, 0, 0);
	public static final Insets S_5_0_0_2 = new Insets(5, 0, 0, 2);
	public static final Insets S_5_0_0_5 = new Insets(5, 0, 0, 5);
	public static final Insets S_5_0_2_0 = new Insets(5, 0, 2, 0);
	public static final Insets S_5_0_2_2 = new Insets(5, 0, 2, 2);
	public static final Insets S_5_0_2_5 = new Insets(5, 0, 2, 5);
	public static final Insets S_5_0_5_0 = new Insets(5, 0, 5, 0);
	public static final Insets S_5_0_5_2 = new Insets(5, 0, 5, 2);
	public static final Insets S_5_0_5_5 = new Insets(5, 0, 5, 5);
	public static final Insets S_5_2_0_5 = new Insets(5, 2, 0, 5);
	public static final Insets S_5_2_0_0 = new Insets(5, 2, 0, 0);
	public static final Insets S_5_2_0_2 = new Insets(5, 2, 0, 2);
	public static final Insets S_5_2_2_0 = new Insets(5, 2, 2, 0);
	public static final Insets S_5_2_2_2 = new Insets(5, 2, 2, 2);
	public static final Insets S_5_2_2_5 = new Insets(5, 2, 2, 5);
	public static final Insets S_5_2_5_0 = new Insets(5, 2, 5, 0);
	public static final Insets S_5_2_5_2 = new Insets(5, 2, 5, 2);
	public static final Insets S_5_2_5_5 = new Insets(5, 2, 5, 5);
	public static final Insets S_5_5_0_0 = new Insets(5, 5, 0, 0);
	public static final Insets S_5_5_0_2 = new Insets(5, 5, 0, 2);
	public static final Insets S_5_5_0_5 = new Insets(5, 5, 0, 5);
	public static final Insets S_5_5_2_0 = new Insets(5, 5, 2, 0);
	public static final Insets S_5_5_2_2 = new Insets(5, 5, 2, 2);
	public static final Insets S_5_5_2_5 = new Insets(5, 5, 2, 5);
	public static final Insets S_5_5_5_0 = new Insets(5, 5, 5, 0);
	public static final Insets S_5_5_5_2 = new Insets(5, 5, 5, 2);
	/**
	 * Uniform 5 adds 10 to both width and height.
	 */
	public static final Insets S_5_5_5_5 = new Insets(5, 5, 5, 5);
	/**
	 * Top 5 against 10 on the other sides adds 20 pixels horizontally and 15 vertically.
	 */
	public static final Insets S_5_10_10_10 = new Insets(5, 10, 10, 10);
	/**
	 * Top 9 and bottom 2 mirror the 2 and 9 split of S_2_5_9_5.
	 */
	public static final Insets S_9_5_2_5 = new Insets(9, 5, 2, 5);
	public static final Insets S_10_5_0_5 = new Insets(10, 5, 0, 5);
	public static final Insets S_10_5_5_5 = new Insets(10, 5, 5, 5);
	public static final Insets S_10_5_10_5 = new Insets(10, 5, 10, 5);
	public static final Insets S_10_10_0_10 = new Insets(10, 10, 0, 10);
	/**
	 * Uniform 10 on every side adds 20 to both width and height.
	 */
	public static final Insets S_10_10_10_10 = new Insets(10, 10, 10, 10);
	/**
	 * Top 12 mirrors the bottom 12 of S_2_5_12_5, for a vertical total of 14.
	 */
	public static final Insets S_12_5_2_5 = new Insets(12, 5, 2, 5);

}
