/*
 * Numbers gear sets in two separate id spaces, one per side, each starting at 1 and split into
 * consecutive tiers with inclusive start and end constants. Every set id is the previous one plus
 * one, so inserting a set shifts every later id and range, and the name arrays must be changed to
 * match. A name is found by side first and then by set id through GEAR_SET_NAMES.
 */
package shared.interfaces;

public interface GearSet {

    // SET
    static int GEAR_SET_SIDE_UNKNOWN = 0;
    /**
     * Side ids 1 and 2 pick which name table applies and match rows 1 and 2 of GEAR_SET_NAMES; 0
     * marks an unknown side.
     */
    static int GEAR_SET_SIDE_LEFT = 1;
    static int GEAR_SET_SIDE_RIGHT = 2;

    // LEFT SET TIERS
    static int GEAR_SET_UNKNOWN = 0;
    /**
     * Left set ids run from 1 to 17 with no gaps, so this count also equals GEAR_SET_LEFT_END; id
     * 0 (GEAR_SET_UNKNOWN) is outside it.
     */
    static int GEAR_SET_LEFT_AMOUNT = 17;

    // LEFT TIER 0
    static int GEAR_SET_JUGGERNAUT = GEAR_SET_UNKNOWN + 1;
    static int GEAR_SET_VITALITY = GEAR_SET_JUGGERNAUT + 1;
    static int GEAR_SET_DEADLY_AIM = GEAR_SET_VITALITY + 1;
    static int GEAR_SET_SAVAGE_STRIKE = GEAR_SET_DEADLY_AIM + 1;
    static int GEAR_SET_WRATHFUL_ONSLAUGHT = GEAR_SET_SAVAGE_STRIKE + 1;
    static int GEAR_SET_IRON_FORTRESS = GEAR_SET_WRATHFUL_ONSLAUGHT + 1;
    static int GEAR_SET_LIFEGIVER = GEAR_SET_IRON_FORTRESS + 1;

    // RANGES
    static int GEAR_SET_LEFT_T0_START = GEAR_SET_JUGGERNAUT;
    /**
     * Both ends are inclusive: tier 0 covers ids 1 to 7, Juggernaut to Lifegiver, and tier 1
     * starts at 8.
     */
    static int GEAR_SET_LEFT_T0_END = GEAR_SET_JUGGERNAUT + 6;

    // LEFT TIER 1
    static int GEAR_SET_ANNIHILATING_MIGHT = GEAR_SET_LIFEGIVER + 1;
    static int GEAR_SET_WHIRLWIND = GEAR_SET_ANNIHILATING_MIGHT + 1;
    static int GEAR_SET_CALAMITY = GEAR_SET_WHIRLWIND + 1;
    static int GEAR_SET_LIFE_FORCE = GEAR_SET_CALAMITY + 1;
    static int GEAR_SET_SALVATION = GEAR_SET_LIFE_FORCE + 1;
    
    // RANGES
    static int GEAR_SET_LEFT_T1_START = GEAR_SET_ANNIHILATING_MIGHT;
    /**
     * Tier 1 covers 8 to 12, Annihilating Might to Salvation; Warlord goes on at 13.
     */
    static int GEAR_SET_LEFT_T1_END = GEAR_SET_ANNIHILATING_MIGHT + 4;
    
    // LEFT TIER 2
    static int GEAR_SET_WARLORD = GEAR_SET_SALVATION + 1;
    static int GEAR_SET_IMMORTAL_WARRIOR = GEAR_SET_WARLORD + 1;

    // RANGES
    static int GEAR_SET_LEFT_T2_START = GEAR_SET_WARLORD;

    // LEFT TIER 3
    static int GEAR_SET_WICKED_VENGEANCE = GEAR_SET_IMMORTAL_WARRIOR + 1;
    static int GEAR_SET_LIGHTS_GRACE = GEAR_SET_WICKED_VENGEANCE + 1;
    static int GEAR_SET_ASTRAL_GUARDIAN = GEAR_SET_LIGHTS_GRACE + 1;

    /**
     * Tier 2 holds ids 13 and 14 and has a start constant only; tier 3 covers 15 to 17.
     */
    static int GEAR_SET_LEFT_T3_START = GEAR_SET_WICKED_VENGEANCE;
    static int GEAR_SET_LEFT_T3_END = GEAR_SET_WICKED_VENGEANCE + 2;

    // RANGE
    static int GEAR_SET_LEFT_START = GEAR_SET_LEFT_T0_START;
    /**
     * The full left range, 1 to 17, joins all four tiers end to end.
     */
    static int GEAR_SET_LEFT_END = GEAR_SET_LEFT_T3_END;

    /**
     * Indexed by left set id, with the empty name for GEAR_SET_UNKNOWN at 0; for example, index 15
     * gives "Wicked Vengeance".
     */
    static String[] GEAR_SET_LEFT_NAMES = {
        "",
        "Juggernaut",
        "Vitality",
        "Deadly Aim",
        "Savage Strike",
        "Wrathful Onslaught",
        "Iron Fortress",
        "Lifegiver",
        "Annihilating Might",
        "Whirlwind",
        "Calamity",
        "Life Force",
        "Salvation",
        "Warlord",
        "Immortal Warrior",
        "Wicked Vengeance",
        "Light's Grace",
        "Astral Guardian"
    };

    // RIGHT SET TIERS
    static int GEAR_SET_RIGHT_AMOUNT = 27;

    // TIER 0
    static int GEAR_SET_THE_TEMPEST = 1;
    /**
     * Right set ids also start at 1 and so overlap the left ids; a set id means nothing without
     * its side.
     */
    static int GEAR_SET_RAPIDITY = GEAR_SET_THE_TEMPEST + 1;
    static int GEAR_SET_TWISTED_BLADE = GEAR_SET_RAPIDITY + 1;
    static int GEAR_SET_OCCULT_SHIELD = GEAR_SET_TWISTED_BLADE + 1;

    // RANGE
    static int GEAR_SET_RIGHT_T0_START = GEAR_SET_THE_TEMPEST;
    /**
     * Right tier 0 covers ids 1 to 4, The Tempest to Occult Shield.
     */
    static int GEAR_SET_RIGHT_T0_END = GEAR_SET_THE_TEMPEST + 3;

    // TIER 1
    static int GEAR_SET_GUARDIAN = GEAR_SET_OCCULT_SHIELD + 1;
    static int GEAR_SET_FATALITY = GEAR_SET_GUARDIAN + 1;
    static int GEAR_SET_CURSE = GEAR_SET_FATALITY + 1;
    static int GEAR_SET_THE_GLACIER = GEAR_SET_CURSE + 1;
    static int GEAR_SET_NIGHT_TERROR = GEAR_SET_THE_GLACIER + 1;
    static int GEAR_SET_THE_STYX = GEAR_SET_NIGHT_TERROR + 1;
    static int GEAR_SET_FRACTURE = GEAR_SET_THE_STYX + 1;
    static int GEAR_SET_MANA_SPRING = GEAR_SET_FRACTURE + 1;
    static int GEAR_SET_HAWK_EYE = GEAR_SET_MANA_SPRING + 1;
    static int GEAR_SET_THE_DOOM = GEAR_SET_HAWK_EYE +1;
    static int GEAR_SET_THE_WISDOM = GEAR_SET_THE_DOOM + 1;
    static int GEAR_SET_THE_INSIGHT = GEAR_SET_THE_WISDOM + 1;
    static int GEAR_SET_ASCLEPIUS = GEAR_SET_THE_INSIGHT + 1;

    // TIER 2
    static int GEAR_SET_AGELESS_WRATH = GEAR_SET_ASCLEPIUS + 1;
    /**
     * By the id chain, tier 1 runs from 5 to 17 and tier 2 from 18 to 21; neither has range
     * constants.
     */
    static int GEAR_SET_INVIGORATION = GEAR_SET_AGELESS_WRATH + 1;
    static int GEAR_SET_SOULBOUND_ARCANA = GEAR_SET_INVIGORATION + 1;
    static int GEAR_SET_INFERNAL_ROAR = GEAR_SET_SOULBOUND_ARCANA + 1;

    // TIER 3
    static int GEAR_SET_MORALE = GEAR_SET_INFERNAL_ROAR + 1;
    static int GEAR_SET_UNSHAKEN_WILL = GEAR_SET_MORALE + 1;
    static int GEAR_SET_HELLS_LAMENT = GEAR_SET_UNSHAKEN_WILL + 1;
    static int GEAR_SET_TEMPERED_WILL = GEAR_SET_HELLS_LAMENT + 1;
    static int GEAR_SET_WINGS_OF_GRACE = GEAR_SET_TEMPERED_WILL + 1;
    static int GEAR_SET_CATACLYSM = GEAR_SET_WINGS_OF_GRACE + 1;

    // RANGES
    static int GEAR_SET_RIGHT_T3_START = GEAR_SET_MORALE;
    /**
     * Tier 3 covers 22 to 27, Morale to Cataclysm, and ends at the last right id.
     */
    static int GEAR_SET_RIGHT_T3_END = GEAR_SET_MORALE + 5;

    // RANGE
    static int GEAR_SET_RIGHT_START = GEAR_SET_THE_TEMPEST;
    static int GEAR_SET_RIGHT_END = GEAR_SET_CATACLYSM;


    /**
     * Indexed by right set id, with the empty name at 0 and 27 names after it, one per
     * GEAR_SET_RIGHT_AMOUNT.
     */
    static String[] GEAR_SET_RIGHT_NAMES = {
        "",
        "The Tempest",
        "Rapidity",
        "Twisted Blade",
        "Occult Shield",
        "Guardian",
        "Fatality",
        "Curse",
        "The Glacier",
        "Night Terror",
        "The Styx",
        "Fracture",
        "Mana Spring",
        "Hawk Eye",
        "The Doom",
        "The Wisdom",
        "The Insigth",
        "Asclepius",
        "Ageless Wrath",
        "Invigoration",
        "Soulbound Arcana",
        "Infernal Roar",
        "Morale",
        "Unshaken Will",
        "Hell's Lament",
        "Tempered Will",
        "Wings of Grace",
        "Cataclysm"
    };

    /**
     * Looked up as GEAR_SET_NAMES[side][set]: side 2, set 5 gives "Guardian", while side 1, set 5
     * gives "Wrathful Onslaught". Row 0 is null, so a lookup with an unknown side throws
     * NullPointerException; the side must be 1 or 2.
     */
    static String[][] GEAR_SET_NAMES = new String[][] {
        null, GEAR_SET_LEFT_NAMES, GEAR_SET_RIGHT_NAMES
    };
}
