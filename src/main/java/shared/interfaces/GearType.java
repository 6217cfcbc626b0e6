/*
 * Gear slot ids 1 to 5 with names at matching indexes; 0 is UNKNOWN, named by an empty string and
 * not counted in GEAR_TYPE_AMOUNT.
 */
package shared.interfaces;

public interface GearType {

    static int GEAR_TYPE_AMOUNT = 5;

    static int GEAR_TYPE_UNKNOWN = 0;
    static int GEAR_TYPE_WEAPON = 1;
    static int GEAR_TYPE_BREAST = 2;
    static int GEAR_TYPE_BANGLE = 3;
    static int GEAR_TYPE_AMULET = 4;
    static int GEAR_TYPE_RING = 5;
    

    static String[] GEAR_TYPE_NAMES = {
        "",
        "Weapon",
        "Breast",
        "Bangle",
        "Amulet",
        "Ring"
    };
}
