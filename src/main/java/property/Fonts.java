/*
 * Holds shared Font constants, mostly in the logical SansSerif family in plain and bold, for reuse
 * across components. Font has no setters and deriveFont returns a new object, so one instance can
 * serve every user.
 */
package property;

import java.awt.Font;

/**
 * A utility class container to directly access fonts (project fonts only).<br>
 */
public interface Fonts {

	//Application fonts
	public static final Font SS_P_0 = new Font("SansSerif", Font.PLAIN, 0);
	/**
	 * Sizes are in points; the plain and bold series both run 10, 11, 12, 13, 14, 16, 18, with no
	 * 15 or 17.
	 */
	public static final Font SS_P_10 = new Font("SansSerif", Font.PLAIN, 10);
	public static final Font SS_P_11 = new Font("SansSerif", Font.PLAIN, 11);
	public static final Font SS_P_12 = new Font("SansSerif", Font.PLAIN, 12);
	public static final Font SS_P_13 = new Font("SansSerif", Font.PLAIN, 13);
	public static final Font SS_P_14 = new Font("SansSerif", Font.PLAIN, 14);
	public static final Font SS_P_16 = new Font("SansSerif", Font.PLAIN, 16);
	public static final Font SS_P_18 = new Font("SansSerif", Font.PLAIN, 18);
	public static final Font SS_B_10 = new Font("SansSerif", Font.BOLD, 10);
	public static final Font SS_B_11 = new Font("SansSerif", Font.BOLD, 11);
	public static final Font SS_B_12 = new Font("SansSerif", Font.BOLD, 12);
	public static final Font SS_B_13 = new Font("SansSerif", Font.BOLD, 13);
	public static final Font SS_B_14 = new Font("SansSerif", Font.BOLD, 14);
	public static final Font SS_B_16 = new Font("SansSerif", Font.BOLD, 16);
	public static final Font SS_B_18 = new Font("SansSerif", Font.BOLD, 18);
	/**
	 * If Verdana is not installed, Java maps the name to the Dialog font.
	 */
	public static final Font V_P_11 = new Font("Verdana", Font.PLAIN, 11);

}
