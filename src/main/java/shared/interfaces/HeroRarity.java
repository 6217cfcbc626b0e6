/*
 * Hero rarity ids 1 to 5, with no 0 constant and no name table.
 */
package shared.interfaces;

// HERO RARITY
public interface HeroRarity {
    
    static int RARITY_AMOUNT = 5;

    static int RARITY_COMMON = 1;
    static int RARITY_UNCOMMON = 2;
    static int RARITY_RARE = 3;
    static int RARITY_EPIC = 4;
    static int RARITY_LEGENDARY = 5;
}
