/*
 * Integer constants for icon array sizes and indexes, and the pixel sizes of the hero card that
 * Data.loadHero builds.
 */
package optimizer.data;

public interface IconConstants {
	public static final int ICON_PROGRAM_AMOUNT = 3;
	public static final int ICON_PROGRAM_OPTIMIZER = 0;
	public static final int ICON_PROGRAM_LOCK_LOCKED_GEAR = 1;
	public static final int ICON_PROGRAM_LOCK_UNLOCKED_TAB = 2;
	
	public static final int ICON_TAB_MAINFRAME_AMOUNT = 3;
	public static final int ICON_TAB_MAINFRAME_OPTIMIZER = 0;
	public static final int ICON_TAB_MAINFRAME_GEAR = 1;
	public static final int ICON_TAB_MAINFRAME_HEROES = 2;
	
	public static final int ICON_FACTION_AMOUNT = 10;
	
	public static final int ICON_RIGHT_SET_AMOUNT = 27;
	public static final int ICON_LEFT_SET_AMOUNT = 17;
	
	public static final int ICON_CLASSES_AMOUNT = 5;
	
	public static final int ICON_RARITY_AMOUNT = 5;
	/**
	 * Rarity values are 1-based, so code indexing rarity icon arrays subtracts 1; for example,
	 * legendary 5 uses index 4.
	 */
	public static final int ICON_RARITY_COMMON = 1;
	public static final int ICON_RARITY_UNCOMMON = 2;
	public static final int ICON_RARITY_RARE = 3;
	public static final int ICON_RARITY_EPIC = 4;
	public static final int ICON_RARITY_LEGENDARY = 5;
	
	public static final int ICON_GEAR_TYPE_AMOUNT = 5;
	public static final int ICON_GEAR_TYPE_WEAPON = 0;
	public static final int ICON_GEAR_TYPE_BREAST = 1;
	public static final int ICON_GEAR_TYPE_BANGLE = 2;
	public static final int ICON_GEAR_TYPE_AMULET = 3;
	public static final int ICON_GEAR_TYPE_RING = 4;
	
	public static final int RARITY_WIDTH = 90;
	public static final int RARITY_HEIGHT = 133;
	/**
	 * HERO_WIDTH is 90-4=86, which leaves 2 pixels on each side of the 90-pixel card; loadHero
	 * draws the portrait at x offset 2.
	 */
	public static final int HERO_WIDTH = RARITY_WIDTH - 4;
	/**
	 * HERO_HEIGHT works out to 133-21=112.
	 */
	public static final int HERO_HEIGHT = RARITY_HEIGHT - 21;
}
