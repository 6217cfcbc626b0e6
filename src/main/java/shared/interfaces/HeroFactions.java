/*
 * Faction ids 0 to 10 with names in HERO_FACTION_NAMES at the same index. Unlike the gear tables,
 * id 0 has a real name, "No faction". FACTION_AMOUNT counts only ids 1 to 10, so the array holds
 * 11 entries.
 */
package shared.interfaces;

public interface HeroFactions {

    static int FACTION_AMOUNT = 10;

    static int FACTION_NO_FACTION = 0;
    static int FACTION_THE_WATCHGUARD = 1;
    static int FACTION_THE_NORTH_THRONE = 2;
    static int FACTION_THE_NIGHTMARE_COUNCIL = 3;
    static int FACTION_THE_CURSED_CULT = 4;
    static int FACTION_THE_INFERNAL_BLAST = 5;
    static int FACTION_THE_STAR_PIERCERS = 6;
    static int FACTION_THE_ESOTERIA_ORDER = 7;
    static int FACTION_THE_CHAOS_DOMINION = 8;
    static int FACTION_THE_SUPREME_ARBITERS = 9;
    static int FACTION_THE_UNNAMEABLE = 10;


    static String[] HERO_FACTION_NAMES = {
        "No faction",
        "The Watchguard",
        "The North Throne",
        "The Nightmare Council",
        "The Cursed Cult",
        "The Infernal Blast",
        "The Star Piercers",
        "The Esoteria Order",
        "The Chaos Dominion",
        "The Supreme Arbiters",
        "The Unnameable"
    };
    
}
