/*
 * Gear rarity ids 1 to 6 with names at matching indexes; 0 is UNKNOWN, named by an empty string
 * and not counted in GEAR_RARITY_AMOUNT. Ids 1 to 5 match HeroRarity's numbers.
 */
package shared.interfaces;

public interface GearRarity {
    
    static int GEAR_RARITY_AMOUNT = 6;

    static int GEAR_RARITY_UNKNOWN = 0;
    static int GEAR_RARITY_COMMON = 1;
    static int GEAR_RARITY_UNCOMMON = 2;
    static int GEAR_RARITY_RARE = 3;
    static int GEAR_RARITY_EPIC = 4;
    static int GEAR_RARITY_LEGENDARY = 5;
    static int GEAR_RARITY_MYTHIC = 6;

    static String[] GEAR_RARITY_NAMES = {
        "",
        "Common", 
        "Uncommon",
        "Rare",
        "Epic",
        "Legendary",
        "Mythic"
    };
}
