/*
 * Holds a hero count, a none id, string keys for hero fields and all hero names in one
 * comma-separated string. HERO_AMOUNT and HERO_ATTRIBUTES also exist in HeroAttribute with other
 * types and values, so a type that inherits both interfaces must qualify them with the interface
 * name.
 */
package shared.interfaces;

public interface HeroConstants {
    
    static int HERO_AMOUNT = 203;
    static int HERO_NONE = 0;

    // ATTRIBUTES
    static String HERO_ATTRIBUTES = "attributes";
    static String HERO_ATTRIBUTES_CLASS = "class";
    static String HERO_ATTRIBUTES_FACTION = "faction";
    static String HERO_ATTRIBUTES_RARITY = "rarity";
    static String HERO_ATTRIBUTES_NAME = "name";
    /**
     * The stat keys follow Attribute ids 0 to 13 in order, hp through rage_regen_auto; ids 14 and
     * 15 have no key.
     */
    static String HERO_ATTRIBUTES_HP = "hp";
    static String HERO_ATTRIBUTES_ATK = "atk";
    static String HERO_ATTRIBUTES_DEF = "def";
    static String HERO_ATTRIBUTES_ATK_SPEED = "atk_speed";
    static String HERO_ATTRIBUTES_CRIT_RATE = "crit_rate";
    static String HERO_ATTRIBUTES_CRIT_DMG = "crit_dmg";
    static String HERO_ATTRIBUTES_HEALING_EFFECT = "healing_effect";
    static String HERO_ATTRIBUTES_RAGE_REGEN = "rage_regen";
    static String HERO_ATTRIBUTES_COST = "cost";
    static String HERO_ATTRIBUTES_BLOCK = "block";
    static String HERO_ATTRIBUTES_REVIVAL_TIME = "revival_time";
    static String HERO_ATTRIBUTES_ATK_INTERVAL = "atk_interval";
    static String HERO_ATTRIBUTES_M_RES = "m_res";
    static String HERO_ATTRIBUTES_RAGE_REGEN_AUTO = "rage_regen_auto";
    static String HERO_AWAKENINGS = "awakenings";

    /**
     * The names are in alphabetical order and some contain spaces, such as "Admiral Claw", so
     * split them on commas only, not on whitespace.
     */
    static String HERO_NAMES = "Abomination,Abyzou,Admiral Claw,Aeon,Aeris,Ai,Ain,Ajax,Alaura,Allistair,Anai,Anora,Apsan,Aracha,Ardea,Ardeth,Ares,Arrogance,Artemis,Aryn,Atrox,Aveline,Aylin,Azhor,Azzoth,Baron,Boreas,Brienne,Brokkir,Brunor,Calypso,Captain Reve,Carnelian,Carosa,Cerberus,Constance,Crach,Cyclone,Cyrene,Cyrus,Daemon,Dalyn,Dassomi,Deimos,Demi,Dolores,Drayga,Durza,Edith,Elddr,Elowyn,Eona,Esme,Estrid,Eunomia,Ezryn,Falcia,Ferssi,Filippa,Ghan,Gisele,Gluttony,Greed,Gwendolyn,Harpun,Hatssut,Helga,Hex,Hollow,Idril,Imani,Iovar,Isolde,Janghar,Jorge,Kaede,Kai,Kalina,Khamet,Kineza,King Harz,Komodo,Kria,Krodor,Laseer,Laurel,Laya,Lightlocke,Lili,Livian,Lugaru,Luneria,Lust,Magda,Magmus,Marri,Maul,Maw,Meriel,Midan,Morrigan,Nauvras,Nazeem,Nisalt,Nissandei,Nocturne,Nyx,Olague,Orim,Osiren,Pelagios,Praetus,Pyros,Raiden,Razaak,Regulus,Sadie,Salazar,Sargak,Scorch,Selene,Selkath,Setram,Shamir,Silas,Solcadens,Soleil,Tazira,Thallen,Theowin,Titus,Torodor,Trusk,Twinfiend,Uredin,Valderon,Valeriya,Valkyra,Vargus,Venoma,Vierna,Vladov,Volka,Voroth,Vortex,Wrath,Zelus,Zilitu";
    

}
