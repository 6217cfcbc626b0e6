/*
 * Hero stat ids 0 to 13 with display names in HERO_ATTRIBUTES at the same index, and HERO_AMOUNT
 * equals those 14 entries. The order differs from Attribute, so ids do not carry across: 3 is M.
 * RES here but ATK Speed there.
 */
package shared.interfaces;

public interface HeroAttribute {
    
    static int HERO_AMOUNT = 14;

    static int HERO_HP = 0;
    static int HERO_ATK = 1;
    static int HERO_DEF = 2;
    static int HERO_MRES = 3;
    static int HERO_COST = 4;
    static int HERO_BLOCK = 5;
    static int HERO_REVIVAL_TIME = 6;
    static int HERO_ATK_INTERVAL = 7;
    static int HERO_ATK_SPEED = 8;
    static int HERO_CRIT_RATE = 9;
    static int HERO_CRIT_DMG = 10;
    static int HERO_HEALING_EFFECT = 11;
    static int HERO_RAGE_REGEN = 12;
    static int HERO_RAGE_REGEN_AUTO = 13;

    static String[] HERO_ATTRIBUTES = {
        "HP",
        "ATK",
        "DEF",
        "M. RES",
        "Cost",
        "Block",
        "Revival Time",
        "ATK Interval",
        "ATK Speed",
        "Crit Rate",
        "Crit DMG",
        "Healing Effect",
        "Rage Regen",
        "Rage Regen (auto)"
    };
}
