/*
 * Exclusivity ids 0 to 2 with names at matching indexes; NONE has an empty name and AMOUNT counts
 * only 1 and 2.
 */
package shared.interfaces;

public interface GearExclusive {
    
    static int GEAR_EXCLUSIVE_AMOUNT = 2;

    static int GEAR_EXCLUSIVE_NONE = 0;
    static int GEAR_EXCLUSIVE_FACTION = 1;
    static int GEAR_EXCLUSIVE_HERO = 2;

    static String[] GEAR_EXCLUSIVE_NAMES = {
        "",
        "Faction",
        "Hero" 
    };
}
