/*
 * Defines the sixteen stat ids 0 to 15 as int constants, gives each a display name in
 * ATTRIBUTE_NAMES at the same index, and tells which stats are shown as decimals. GearAttribute
 * extends this interface and builds its own ids and names from these.
 */
package shared.interfaces;

public interface Attribute {

    static int ATTRIBUTE_AMOUNT = 16;
    static int ATTRIBUTE_OPTIMIZE_AMOUNT = 8;

    static int ATTRIBUTE_HP = 0;
    static int ATTRIBUTE_ATK = 1;
    static int ATTRIBUTE_DEF = 2;
    static int ATTRIBUTE_ATK_SPEED = 3;
    static int ATTRIBUTE_CRIT_RATE = 4;
    static int ATTRIBUTE_CRIT_DMG = 5;
    static int ATTRIBUTE_HEALING_EFFECT = 6;
    static int ATTRIBUTE_RAGE_REGEN = 7;
    static int ATTRIBUTE_COST = 8;
    static int ATTRIBUTE_BLOCK = 9;
    static int ATTRIBUTE_REVIVAL_TIME = 10;
    static int ATTRIBUTE_ATK_INTERVAL = 11;
    static int ATTRIBUTE_M_RES = 12;
    static int ATTRIBUTE_RAGE_REGEN_AUTO = 13;
    static int ATTRIBUTE_RAGE_REGEN_ATTACK = 14;
    static int ATTRIBUTE_RAGE_REGEN_HIT = 15;

    /**
     * Inclusive bounds, 0 to 15, for looping over every id; ATTRIBUTE_AMOUNT is MAX + 1.
     */
    static int ATTRIBUTE_MIN = ATTRIBUTE_HP;
    static int ATTRIBUTE_MAX = ATTRIBUTE_RAGE_REGEN_HIT;

    static String[] ATTRIBUTE_NAMES = {
        "HP",
        "ATK",
        "DEF",
        "ATK Speed",
        "Crit. Rate",
        "Crit. DMG",
        "Healing Effect",
        "Rage Regen.",
        "Cost",
        "Block",
        "Revival Time",
        "ATK Interval",
        "M. Res.",
        "Rage Regen. (auto)",
        "Rage Regen. (attack)",
        "Rage Regen. (hit)"
    };

    /**
     * True only for ids 4, 5 and 7 (crit rate, crit damage, rage regen); any other int, in range
     * or not, gives false.
     */
    static boolean isDecimal(int attribute) {
        return attribute == ATTRIBUTE_CRIT_RATE || attribute == ATTRIBUTE_CRIT_DMG || attribute == ATTRIBUTE_RAGE_REGEN;
    }
}
