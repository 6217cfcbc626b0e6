/*
 * Holds the folder names, file prefixes and postfixes, fixed file names and download addresses
 * that DataLocator and other classes read by implementing this interface. Folder names are single
 * path segments that DataLocator joins with File.separator, and the prefixes are put together with
 * an index and an extension to form file names. The three URL constants are built from one base by
 * concatenation, so changing the base moves all of them.
 */
package shared.data;

public interface FileConstants {
    
    /**
     * Top-level folder name joined straight onto appDataPath.
     */
    String FILE_FOLDER_OPTIMIZER                       = "wor_optimizer";
    String FILE_FOLDER_IMAGE                           = "image";
    String FILE_FOLDER_PROGRAM                         = "program";
    String FILE_FOLDER_SETTING                         = "setting";
    String FILE_FOLDER_ICONS_FACTIONS                  = "factions";
    String FILE_FOLDER_ICONS_HEROES                    = "heroes";
    String FILE_FOLDER_ICONS_GEAR_SETS                 = "gear_sets";
    String FILE_FOLDER_ICONS_GEAR_TYPES                = "gear_types";
    String FILE_FOLDER_ICONS_CLASSES                   = "classes";
    String FILE_FOLDER_ICONS_RARITIES                  = "hero_rarities";
    String FILE_FOLDER_IMAGE_GEAR                      = "gear";
    String FILE_FOLDER_IMAGE_HERO                      = "hero";
    /**
     * Several segments repeat ("set", "piece", "rarity"); a path stays unique only through the
     * parent folder that DataLocator places in front.
     */
    String FILE_FOLDER_IMAGE_GEAR_TYPE                 = "type";
    String FILE_FOLDER_IMAGE_GEAR_RARITY               = "rarity";
    String FILE_FOLDER_IMAGE_GEAR_SET                  = "set";
    String FILE_FOLDER_IMAGE_GEAR_SET_LEFT             = "left";
    String FILE_FOLDER_IMAGE_GEAR_SET_LEFT_SET         = "set";
    String FILE_FOLDER_IMAGE_GEAR_SET_LEFT_PIECE       = "piece";
    String FILE_FOLDER_IMAGE_GEAR_SET_RIGHT            = "right";
    String FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_SET        = "set";
    String FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_PIECE      = "piece";
    String FILE_FOLDER_IMAGE_HERO_CLASS                = "class";
    String FILE_FOLDER_IMAGE_HERO_FACTION              = "faction";
    String FILE_FOLDER_IMAGE_HERO_PORTRAIT             = "portrait";
    String FILE_FOLDER_IMAGE_HERO_RARITY               = "rarity";
    String FILE_FOLDER_DATA                            = "data";
    String FILE_FOLDER_DATA_HERO                       = "hero";
    String FILE_FOLDER_DATA_GEAR_PIECE                 = "piece";
    
    /**
     * RESOURCE_ names form their own set of constants, even where a value matches a FILE_ entry,
     * as "lock_locked_gear.png" does in both.
     */
    String RESOURCE_FOLDER_IMAGE                       = "image";
    String RESOURCE_FOLDER_IMAGE_TAB                   = "tab";
    String RESOURCE_FOLDER_IMAGE_TAB_MAINFRAME         = "mainframe";
    
    String RESOURCE_FILE_IMAGE_OPTIMIZER               = "optimizer.png";
    String RESOURCE_FILE_IMAGE_LOCK_LOCKED_GEAR        = "lock_locked_gear.png";
    String RESOURCE_FILE_IMAGE_LOCK_UNLOCKED_TAB       = "lock_unlocked_tab.png";
    String RESOURCE_FILE_IMAGE_TAB_MAINFRAME_PREFIX    = "tab_";
    
    String FILE_TXT_SETTING_LOCKED                     = "locked.txt";

    /**
     * Each prefix and postfix pair frames an index, so index 7 gives "hero_7.txt" or
     * "piece_7.txt".
     */
    String FILE_DATA_HERO_PREFIX                       = "hero_";
    String FILE_DATA_HERO_POSTFIX                      = ".txt";
    
    String FILE_DATA_GEAR_PIECE_PREFIX                 = "piece_";
    String FILE_DATA_GEAR_PIECE_POSTFIX                = ".txt";
    
    String FILE_ICON_OPTIMIZER                         = "program.png";
    String FILE_ICON_LOCK_LOCKED_GEAR                  = "lock_locked_gear.png";
    String FILE_ICON_LOCK_UNLOCKED_TAB                 = "lock_unlocked_tab.png";
    String FILE_ICON_TAB_PREFIX                        = "tab_";
    /**
     * These prefixes become icon names as prefix + index + ".png", for example "faction_4.png".
     */
    String FILE_ICON_FACTION_PREFIX                    = "faction_";
    String FILE_ICON_CLASS_PREFIX                      = "class_";
    String FILE_ICON_RARITY_PREFIX                     = "rarity_";
    
    /**
     * Both start with "rarity_", the same text as FILE_ICON_RARITY_PREFIX, so a name that begins
     * with "rarity_" does not on its own tell a gear rarity icon from these.
     */
    String FILE_IMAGE_HERO_RARITY_FRAME_PREFIX         = "rarity_frame_";
    String FILE_IMAGE_HERO_RARITY_BACKGROUND_PREFIX    = "rarity_background_";
    
    String FILE_IMAGE_GEAR_TYPE_PREFIX                 = "type_";
    String FILE_IMAGE_GEAR_TYPE_POSTFIX                = ".png";
    
    /**
     * Gear piece prefixes take an index after them, while the FILE_ICON_GEAR_TYPE_ names below are
     * whole file names with no index.
     */
    String FILE_ICON_WEAPON_PREFIX                     = "weapon_";
    String FILE_ICON_BREAST_PREFIX                     = "breast_";
    String FILE_ICON_RING_PREFIX                       = "ring_";
    String FILE_ICON_AMULET_PREFIX                     = "amulet_";
    String FILE_ICON_BANGLE_PREFIX                     = "bangle_";
    
    String FILE_ICON_GEAR_TYPE_WEAPON                  = "weapon.png";
    String FILE_ICON_GEAR_TYPE_BREAST                  = "breast.png";
    String FILE_ICON_GEAR_TYPE_BANGLE                  = "bangle.png";
    String FILE_ICON_GEAR_TYPE_AMULET                  = "amulet.png";
    String FILE_ICON_GEAR_TYPE_RING                    = "ring.png";
    
    String FILE_PROGRAM_OPTIMIZER                      = "optimizer.jar";
    String FILE_PROGRAM_LAUNCHER                       = "launcher.jar";
    
    String URL_GITHUB                                  = "https://files.example/app";
    /**
     * Each URL extends the one before it, and because all parts are constants the full strings are
     * fixed at compile time.
     */
    String URL_PROGRAM                                 = URL_GITHUB + "/main/program";
    String URL_FILE_TXT_STARTER_INFO                   = URL_PROGRAM + "/starter_info.txt";
    String URL_FILE_JAR_LAUNCHER                       = URL_PROGRAM + "/launcher.jar";
    
}
