/*
 * Variant ids 1 to 12 with names in VARIANT_NAMES at the same index; 0 is NONE, has an empty name
 * and is left out of VARIANT_AMOUNT, so the array has 13 slots. These ids form their own space:
 * VARIANT_RAPIDITY is 6 while GEAR_SET_RAPIDITY is 2.
 */
package shared.interfaces;

public interface GearVariant {
    
    static int VARIANT_AMOUNT = 12;

    static int VARIANT_NONE = 0;
    static int VARIANT_BENEDICTION = 1;
    static int VARIANT_BULWARK = 2;
    static int VARIANT_LANGUID_CURSE = 3;
    static int VARIANT_FORTITUDE = 4;
    static int VARIANT_BLOODTHIRST = 5;
    static int VARIANT_RAPIDITY = 6;
    static int VARIANT_MERCILESS = 7;
    static int VARIANT_AGGRESSION = 8;
    static int VARIANT_UNRIVALED_POWER = 9;
    static int VARIANT_THE_UNSTOPPABLE_FORCE = 10;
    static int VARIANT_WELL_NOURISHED = 11;
    static int VARIANT_WOEFUL_OPTIMISM = 12;
    
    static String[] VARIANT_NAMES = {
        "",
        "Benediciton",
        "Bulwark",
        "Languid Curse",
        "Fortitude",
        "Bloodthirst",
        "Rapidity",
        "Merciless",
        "Aggression",
        "Unrivaled Power",
        "The Unstoppable Force",
        "Well-Nourished",
        "Woeful Optimism"
    };
}
