/*
 * Gear stat ids shift each of the first eight Attribute ids up by one, leave 0 for an unknown
 * stat, and add three percent stats at 9 to 11. Each gear id has a display name, a cap from getMax
 * with floor getMin, and flags for percent and decimal display. toHeroAttribute maps a gear id
 * back into the Attribute id space and folds each percent stat onto its flat stat.
 */
package shared.interfaces;

public interface GearAttribute extends Attribute {
    
    /**
     * Counts ids 1 to 11 and leaves out UNKNOWN, so an array indexed by gear id needs AMOUNT + 1
     * slots, as GEAR_ATTRIBUTE_NAMES has.
     */
    static int GEAR_ATTRIBUTE_AMOUNT = 11;

    static int GEAR_ATTRIBUTE_UNKNOWN = 0;
    /**
     * Each flat id is its Attribute id plus one, so GEAR_ATTRIBUTE_ATK is 1 + 1 = 2.
     */
    static int GEAR_ATTRIBUTE_HP = ATTRIBUTE_HP + 1;
    static int GEAR_ATTRIBUTE_ATK = ATTRIBUTE_ATK + 1;
    static int GEAR_ATTRIBUTE_DEF = ATTRIBUTE_DEF + 1;
    static int GEAR_ATTRIBUTE_ATK_SPEED = ATTRIBUTE_ATK_SPEED + 1;
    static int GEAR_ATTRIBUTE_CRIT_RATE = ATTRIBUTE_CRIT_RATE + 1;
    static int GEAR_ATTRIBUTE_CRIT_DMG = ATTRIBUTE_CRIT_DMG + 1;
    static int GEAR_ATTRIBUTE_HEALING_EFFECT = ATTRIBUTE_HEALING_EFFECT + 1;
    static int GEAR_ATTRIBUTE_RAGE_REGEN = ATTRIBUTE_RAGE_REGEN + 1;
    static int GEAR_ATTRIBUTE_HP_PERCENT = 9;
    static int GEAR_ATTRIBUTE_ATK_PERCENT = 10;
    static int GEAR_ATTRIBUTE_DEF_PERCENT = 11;

    static int GEAR_ATTRIBUTE_MIN = GEAR_ATTRIBUTE_HP;
    static int GEAR_ATTRIBUTE_MAX = GEAR_ATTRIBUTE_DEF_PERCENT;
    

    /**
     * Indexed by gear id; each flat stat reuses the Attribute name one slot lower, so index 2
     * reads ATTRIBUTE_NAMES[1], "ATK".
     */
    static String[] GEAR_ATTRIBUTE_NAMES = {
        "",
        ATTRIBUTE_NAMES[ATTRIBUTE_HP],
        ATTRIBUTE_NAMES[ATTRIBUTE_ATK],
        ATTRIBUTE_NAMES[ATTRIBUTE_DEF],
        ATTRIBUTE_NAMES[ATTRIBUTE_ATK_SPEED],
        ATTRIBUTE_NAMES[ATTRIBUTE_CRIT_RATE],
        ATTRIBUTE_NAMES[ATTRIBUTE_CRIT_DMG],
        ATTRIBUTE_NAMES[ATTRIBUTE_HEALING_EFFECT],
        ATTRIBUTE_NAMES[ATTRIBUTE_RAGE_REGEN],
        "HP %",
        "ATK %",
        "DEF %"
    };

    /**
     * Returns the cap for a gear id, such as 3025 for HP, and -1 for UNKNOWN or any id outside 1
     * to 11.
     */
    static float getMax(int attribute) {
        return switch(attribute) {
            case GEAR_ATTRIBUTE_HP -> 3025F;
            case GEAR_ATTRIBUTE_ATK -> 660F;
            case GEAR_ATTRIBUTE_DEF -> 357F;
            case GEAR_ATTRIBUTE_ATK_SPEED -> 110F;
            case GEAR_ATTRIBUTE_CRIT_RATE -> 33F;
            case GEAR_ATTRIBUTE_CRIT_DMG -> 44F;
            case GEAR_ATTRIBUTE_HEALING_EFFECT -> 33F;
            case GEAR_ATTRIBUTE_RAGE_REGEN -> 33F;
            case GEAR_ATTRIBUTE_HP_PERCENT -> 33F;
            case GEAR_ATTRIBUTE_ATK_PERCENT -> 33F;
            case GEAR_ATTRIBUTE_DEF_PERCENT -> 33F;
            default -> -1;
        };
    }

    /**
     * Gives 0 for every id, so each gear stat ranges from 0 up to its getMax value.
     */
    static float getMin(int attribute) {
        return 0;
    }

    /**
     * Percent ids map to their flat base, and the rest drop by one: GEAR_ATTRIBUTE_ATK 2 gives
     * ATTRIBUTE_ATK 1, and UNKNOWN 0 gives -1.
     */
    static int toHeroAttribute(int attribute) {
        return switch(attribute) {
            case GEAR_ATTRIBUTE_HP_PERCENT -> ATTRIBUTE_HP;
            case GEAR_ATTRIBUTE_ATK_PERCENT -> ATTRIBUTE_ATK;
            case GEAR_ATTRIBUTE_DEF_PERCENT -> ATTRIBUTE_DEF;
            default -> attribute - 1;
        };
    }

    static boolean isPercentage(int attribute) {
        return (attribute == GEAR_ATTRIBUTE_CRIT_RATE) || (attribute == GEAR_ATTRIBUTE_CRIT_DMG) || (attribute == GEAR_ATTRIBUTE_RAGE_REGEN) ||
        (attribute == GEAR_ATTRIBUTE_HP_PERCENT) || (attribute == GEAR_ATTRIBUTE_ATK_PERCENT) || (attribute == GEAR_ATTRIBUTE_DEF_PERCENT);
    }

    /**
     * Same six ids as isPercentage; unlike Attribute.isDecimal it takes gear ids, so id 9 is true
     * here (HP %) but false there (Block).
     */
    static boolean isDecimal(int attribute) {
        return (attribute == GEAR_ATTRIBUTE_CRIT_RATE) || (attribute == GEAR_ATTRIBUTE_CRIT_DMG) || (attribute == GEAR_ATTRIBUTE_RAGE_REGEN) ||
        (attribute == GEAR_ATTRIBUTE_HP_PERCENT) || (attribute == GEAR_ATTRIBUTE_ATK_PERCENT) || (attribute == GEAR_ATTRIBUTE_DEF_PERCENT);
    }
}
