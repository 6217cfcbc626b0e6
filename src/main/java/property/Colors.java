/*
 * Holds shared color constants in three groups: plain AWT colors, a second set of plain colors,
 * and ColorUIResource colors. Each constant is created once when the interface is initialized. A
 * Color cannot be changed after construction, so every user can share the same instance. Arguments
 * are red, green, blue and, where given, alpha, each from 0 to 255.
 */
package property;

import java.awt.Color;

import javax.swing.plaf.ColorUIResource;

/**
 * A utility class container to directly access colors (project colors only).
 */
public interface Colors {

	//Application colors
	public static final Color C_BLACK_0_0_0_0 = new Color(0, 0, 0, 0);
	/**
	 * With three arguments alpha defaults to 255, fully opaque, whereas the constant above has the
	 * same black channels but alpha 0, fully transparent.
	 */
	public static final Color C_BLACK_0_0_0 = new Color(0, 0, 0);
	public static final Color C_BLUE_0_0_255 = new Color(0, 0, 255);
	public static final Color C_BLUE_30_144_255 = new Color(30, 144, 255);
	public static final Color C_BLUE_60_32_240 = new Color(60, 32, 240);
	public static final Color C_BLUE_154_192_205 = new Color(154, 192, 205);
	public static final Color C_BROWN_119_70_0 = new Color(119, 70, 0);
	public static final Color C_GRAY_50_50_50 = new Color(50, 50, 50);
	/**
	 * Alpha 200 of 255 gives about 78 percent opacity, so whatever lies beneath shows through
	 * slightly.
	 */
	public static final Color C_GRAY_100_100_100_200 = new Color(100, 100, 100, 200);
	public static final Color C_GRAY_190_190_190 = new Color(190, 190, 190);
	public static final Color C_GRAY_198_198_198 = new Color(198, 198, 198);
	public static final Color C_GREEN_0_50_0 = new Color(0, 50, 0);
	public static final Color C_GREEN_0_255_0 = new Color(0, 255, 0);
	public static final Color C_GREEN_34_139_34 = new Color(34, 139, 34);
	public static final Color C_ORANGE_205_133_0 = new Color(205, 133, 0);
	public static final Color C_RED_80_0_0 = new Color(80, 0, 0);
	public static final Color C_RED_205_55_0 = new Color(205, 55, 0);
	public static final Color C_RED_255_0_0 = new Color(255, 0, 0);
	public static final Color C_WHITE_255_255_255 = new Color(255, 255, 255);
	/**
	 * Alpha 150 of 255 gives about 59 percent opacity.
	 */
	public static final Color C_WHITE_255_255_255_150 = new Color(255, 255, 255, 150);
	public static final Color C_YELLOW_255_215_0 = new Color(255, 215, 0);

	//Evaluation colors
	public static final Color C_GREEN_MATCHING_0_124_76 = new Color(0, 124, 76);
	public static final Color C_GREEN_MATCHING_51_178_125 = new Color(51, 178, 125);
	public static final Color C_GREEN_MATCHING_158_219_127 = new Color(158, 219, 127);
	public static final Color C_ORANGE_MATCHING_238_152_43 = new Color(238, 152, 43);
	public static final Color C_RED_MATCHING_195_83_83 = new Color(195, 83, 83);

	//User interface colors
	public static final ColorUIResource C_UI_CLOSE = new ColorUIResource(196, 43, 28);
	/**
	 * A UIResource color is overwritten when a look and feel installs its defaults, while a plain
	 * Color set on a component by code is kept.
	 */
	public static final ColorUIResource C_UI_ICON = new ColorUIResource(140, 140, 140);
	public static final ColorUIResource C_UI_ICON_HOVER = new ColorUIResource(187, 187, 187);
	public static final ColorUIResource C_UI_PROGRESS_BAR = new ColorUIResource(0, 200, 150);
	public static final ColorUIResource C_UI_SCROLL_BAR_TRACK = new ColorUIResource(10, 10, 10);
	public static final ColorUIResource C_UI_SCROLL_BAR_BACKGROUND = new ColorUIResource(100, 100, 100);
	/**
	 * Same channels as the background above; the two are separate objects, but equals between them
	 * returns true.
	 */
	public static final ColorUIResource C_UI_SCROLL_BAR_THUMB = new ColorUIResource(100, 100, 100);
	public static final ColorUIResource C_UI_BACKGROUND_DARKER = new ColorUIResource(42, 44, 45);
	public static final ColorUIResource C_UI_BACKGROUND_BRIGHTER = new ColorUIResource(85, 90, 92);

}
