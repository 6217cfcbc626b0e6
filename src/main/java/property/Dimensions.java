/*
 * Shared java.awt.Dimension constants for sizing the project's components, held in an interface so
 * that a class implementing it can use them unqualified. The D_ entries are named by their
 * numbers. The last four are named by their use.
 */
package property;

import java.awt.Dimension;

/**
 * A utility class container to directly access dimensions (project dimensions only).<br>
 * The parameters represent the width and the height of a rectangle in this order.
 */
public interface Dimensions {

	/**
	 * Names follow the Dimension constructor order: width, height. For example, D_120_25 means
	 * 120 wide and 25 high.
	 */
	public static final Dimension D_0_0 = new Dimension(0, 0);
	/**
	 * The D_ entries stay sorted by width, then height, so a new size goes where its two numbers
	 * place it. D_0_5 to D_0_30 have width 0 and carry only a height.
	 */
	public static final Dimension D_0_5 = new Dimension(0, 5);
	public static final Dimension D_0_20 = new Dimension(0, 20);
	public static final Dimension D_0_25 = new Dimension(0, 25);
	public static final Dimension D_0_30 = new Dimension(0, 30);
	/**
	 * One pixel each way, the smallest size here with neither side zero.
	 */
	public static final Dimension D_1_1 = new Dimension(1, 1);
	/**
	 * Most entries end in 25, the height shared by the spinner sizes below, so a 25-high width
	 * matches one row of those inputs.
	 */
	public static final Dimension D_10_25 = new Dimension(10, 25);
	public static final Dimension D_18_25 = new Dimension(18, 25);
	public static final Dimension D_25_25 = new Dimension(25, 25);
	public static final Dimension D_25_50 = new Dimension(25, 50);
	public static final Dimension D_30_25 = new Dimension(30, 25);
	public static final Dimension D_30_30 = new Dimension(30, 30);
	/**
	 * Like D_150_0 further down, this carries only a width, with a height of 0.
	 */
	public static final Dimension D_50_0 = new Dimension(50, 0);
	public static final Dimension D_50_20 = new Dimension(50, 20);
	public static final Dimension D_50_25 = new Dimension(50, 25);
	public static final Dimension D_50_50 = new Dimension(50, 50);
	public static final Dimension D_50_70 = new Dimension(50, 70);
	public static final Dimension D_50_100 = new Dimension(50, 100);
	public static final Dimension D_51_25 = new Dimension(51, 25);
	public static final Dimension D_52_25 = new Dimension(52, 25);
	/**
	 * D_68_14 and D_68_25 share a width and differ only in height, as D_100_14 and D_100_25 do.
	 */
	public static final Dimension D_68_14 = new Dimension(68, 14);
	public static final Dimension D_68_25 = new Dimension(68, 25);
	public static final Dimension D_70_50 = new Dimension(70, 50);
	public static final Dimension D_78_20 = new Dimension(78, 20);
	public static final Dimension D_78_25 = new Dimension(78, 25);
	public static final Dimension D_80_20 = new Dimension(80, 20);
	public static final Dimension D_80_80 = new Dimension(80, 80);
	/**
	 * Square sizes here are D_1_1, D_25_25, D_30_30, D_50_50, D_80_80, D_86_86, D_100_100 and
	 * D_258_258.
	 */
	public static final Dimension D_86_86 = new Dimension(86, 86);
	public static final Dimension D_90_20 = new Dimension(90, 20);
	public static final Dimension D_90_133 = new Dimension(90, 133);
	public static final Dimension D_100_14 = new Dimension(100, 14);
	public static final Dimension D_100_25 = new Dimension(100, 25);
	public static final Dimension D_100_50 = new Dimension(100, 50);
	public static final Dimension D_100_100 = new Dimension(100, 100);
	public static final Dimension D_100_150 = new Dimension(100, 150);
	public static final Dimension D_105_25 = new Dimension(105, 25);
	public static final Dimension D_110_30 = new Dimension(110, 30);
	public static final Dimension D_120_25 = new Dimension(120, 25);
	public static final Dimension D_143_25 = new Dimension(143, 25);
	public static final Dimension D_150_0 = new Dimension(150, 0);
	public static final Dimension D_150_25 = new Dimension(150, 25);
	public static final Dimension D_156_25 = new Dimension(156, 25);
	public static final Dimension D_157_30 = new Dimension(157, 30);
	public static final Dimension D_163_25 = new Dimension(163, 25);
	public static final Dimension D_170_150 = new Dimension(170, 150);
	public static final Dimension D_179_25 = new Dimension(179, 25);
	public static final Dimension D_196_25 = new Dimension(196, 25);
	public static final Dimension D_200_30 = new Dimension(200, 30);
	/**
	 * Most sizes here are wider than high. D_200_400 is twice as high as wide.
	 */
	public static final Dimension D_200_400 = new Dimension(200, 400);
	public static final Dimension D_201_25 = new Dimension(201, 25);
	public static final Dimension D_204_182 = new Dimension(204, 182);
	public static final Dimension D_207_25 = new Dimension(207, 25);
	public static final Dimension D_258_25 = new Dimension(258, 25);
	public static final Dimension D_258_258 = new Dimension(258, 258);
	public static final Dimension D_262_470 = new Dimension(262, 470);
	public static final Dimension D_276_100 = new Dimension(276, 100);
	public static final Dimension D_300_110 = new Dimension(300, 110);
	/**
	 * The widest entry, at 35 times its height of 10.
	 */
	public static final Dimension D_350_10 = new Dimension(350, 10);

	/**
	 * Preferred sizes of spinners holding 2, 3 and 6 digits, at the height of the other inputs.
	 */
	public static final Dimension D_SPINNER_2_DIGITS = new Dimension(50, 25);
	/**
	 * Sixty wide for three digits, 10 more than the two-digit size. D_SPINNER_2_DIGITS has the
	 * same 50 by 25 as D_50_25, so equals() holds between them, but they are separate objects.
	 */
	public static final Dimension D_SPINNER_3_DIGITS = new Dimension(60, 25);
	/**
	 * Ninety wide for six digits, 30 more than three digits at the same height of 25.
	 */
	public static final Dimension D_SPINNER_6_DIGITS = new Dimension(90, 25);
	/**
	 * A check box without text, only its box.
	 */
	public static final Dimension D_CHECK_BOX_EMPTY = new Dimension(19, 19);

}
