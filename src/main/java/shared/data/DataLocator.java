/*
 * Builds absolute path strings below one per-user root, appDataPath, which initializeAppDataPath
 * fills from the LOCALAPPDATA environment variable. Each folder method calls its parent folder's
 * method and appends File.separator and one FileConstants name, so changing a constant moves every
 * path beneath it. The file methods add an indexed or given file name to a folder, and the *Name
 * methods return bare file names with no folder. initializeAppDataPath has to run before any path
 * method; string concatenation turns a null root into the text "null" at the start of every path.
 */
package shared.data;

import java.io.File;

import shared.dialog.popup.MessagePopup;

public final class DataLocator implements FileConstants {
    
    /**
     * Shared, mutable root for every path below; only initializeAppDataPath assigns it in this
     * class.
     */
    public static String appDataPath;
    
    
    /**
     * All other folders hang off this one, so it is the single place where the root is joined in.
     */
    public static final String pathToOptimizerFolder() {
        return appDataPath + File.separator + FILE_FOLDER_OPTIMIZER;
    }

    /**
     * Returns false only when getenv throws; an unset variable makes getenv return null, leaving
     * success true and appDataPath null.
     */
    public static final boolean initializeAppDataPath() {
        boolean success = true;
        try {
            appDataPath = System.getenv("LOCALAPPDATA");
        } catch (Exception exception) {
            final var title = "Error locating the program path.";
            final var message = "Cannot start the optimizer.";
            // The error popup is shown from inside its own constructor, so creating it is enough
            // to tell the user.
            new MessagePopup(title, message);
            success = false;
        }
        return success;
    }
    
    public static final String pathToDataFolder() {
        // <user_path>\wor_optimizer\data
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_DATA;
    }

    public static final String pathToImageFolder() {
        // <user_path>\wor_optimizer\image
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_IMAGE;
    }

    public static final String pathToProgramFolder() {
        // <user_path>\wor_optimizer\program
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_PROGRAM;
    }

    public static final String pathToSettingFolder() {
        // <user_path>\wor_optimizer\setting
        return pathToOptimizerFolder() + File.separator + FILE_FOLDER_SETTING;
    }
        
    /**
     * The hero data folder is named "hero", the same as the hero image folder, and only the parent
     * folder keeps them apart.
     */
    public static final String pathToDataHeroFolder() {
        // <user_path>\wor_optimizer\data\hero
        return pathToDataFolder() + File.separator + FILE_FOLDER_DATA_HERO;
    }
    
    public static final String pathToDataGearPieceFolder() {
        // <user_path>\wor_optimizer\data\piece
        return pathToDataFolder() + File.separator + FILE_FOLDER_DATA_GEAR_PIECE;
    }
    
    public static final String pathToImageGearFolder() {
        // <user_path>\wor_optimizer\image\gear
        return pathToImageFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR;
    }
    
    public static final String pathToImageHeroFolder() {
        // <user_path>\wor_optimizer\image\hero
        return pathToImageFolder() + File.separator + FILE_FOLDER_IMAGE_HERO;
    }
    
    /**
     * Gear type, set and rarity images sit beside each other under image\gear.
     */
    public static final String pathToImageGearTypeFolder() {
        // <user_path>\wor_optimizer\image\gear\type
        return pathToImageGearFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_TYPE;
    }
    
    public static final String pathToImageGearSetFolder() {
        // <user_path>\wor_optimizer\image\gear\set
        return pathToImageGearFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET;
    }
    
    public static final String pathToImageGearRarityFolder() {
        // <user_path>\wor_optimizer\image\gear\rarity
        return pathToImageGearFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_RARITY;
    }
    
    /**
     * The left and right branches each hold subfolders named "set" and "piece", so a full path is
     * told apart only by its left or right parent.
     */
    public static final String pathToImageGearSetLeftFolder() {
        // <user_path>\wor_optimizer\image\gear\set\left
        return pathToImageGearSetFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT;
    }
    
    public static final String pathToImageGearSetLeftSetFolder() {
        // <user_path>\wor_optimizer\image\gear\set\left\set
        return pathToImageGearSetLeftFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT_SET;
    }
    
    public static final String pathToImageGearSetLeftPieceFolder() {
        // <user_path>\wor_optimizer\image\gear\set\left\piece
        return pathToImageGearSetLeftFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_LEFT_PIECE;
    }
    
    public static final String pathToImageGearSetRightFolder() {
        // <user_path>\wor_optimizer\image\gear\set\right
        return pathToImageGearSetFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT;
    }
    
    public static final String pathToImageGearSetRightSetFolder() {
        // <user_path>\wor_optimizer\image\gear\set\right\set
        return pathToImageGearSetRightFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_SET;
    }
    
    public static final String pathToImageGearSetRightPieceFolder() {
        // <user_path>\wor_optimizer\image\gear\set\right\piece
        return pathToImageGearSetRightFolder() + File.separator + FILE_FOLDER_IMAGE_GEAR_SET_RIGHT_PIECE;
    }
    
    public static final String pathToImageHeroClassFolder() {
        // <user_path>\wor_optimizer\image\hero\class
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_CLASS;
    }
    
    public static final String pathToImageHeroFactionFolder() {
        // <user_path>\wor_optimizer\image\hero\faction
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_FACTION;
    }
    
    public static final String pathToImageHeroPortraitFolder() {
        // <user_path>\wor_optimizer\image\hero\portrait
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_PORTRAIT;
    }
    
    /**
     * Hero rarity images use a folder also called "rarity", but under image\hero rather than
     * image\gear.
     */
    public static final String pathToImageHeroRarityFolder() {
        // <user_path>\wor_optimizer\image\hero\rarity
        return pathToImageHeroFolder() + File.separator + FILE_FOLDER_IMAGE_HERO_RARITY;
    }
    
    
    public static final String pathToImageGearTypeFile(final int fileIndex) {
        //  <user_path>\wor_optimizer\image\gear\type\type_<fileIndex>.png
        return pathToImageGearTypeFolder() + File.separator + FILE_IMAGE_GEAR_TYPE_PREFIX + fileIndex + FILE_IMAGE_GEAR_TYPE_POSTFIX;
    }
    
    /**
     * The file name is built from the same prefix and ".png" as factionIconName, so
     * factionIconName(i) is exactly the last part of this path.
     */
    public static final String pathToImageHeroFactionFile(final int fileIndex) {
        //  <user_path>\wor_optimizer\image\hero\faction\faction_<fileIndex>.png
        return pathToImageHeroFactionFolder() + File.separator + FILE_ICON_FACTION_PREFIX + fileIndex + ".png";
    }
    
    /**
     * The "portrait_" prefix is a literal here rather than a FileConstants entry.
     */
    public static final String pathToImageHeroPortraitFile(final int fileIndex) {
        //  <user_path>\wor_optimizer\image\hero\portrait\portrait_<fileIndex>.png
        return pathToImageHeroPortraitFolder() + File.separator + "portrait_" + fileIndex + ".png";
    }
    
    
    /**
     * For index 12 the name is "hero_12.txt", put together from the prefix, the index and the
     * postfix constants.
     */
    public static final String pathToDataHeroFile(final int fileIndex) {
        //  <user_path>\wor_optimizer\data\hero\hero_<fileIndex>.txt
        return pathToDataHeroFolder() + File.separator + FILE_DATA_HERO_PREFIX + fileIndex + FILE_DATA_HERO_POSTFIX;
    }
    
    public static final String pathToDataGearPieceFile(final int fileIndex) {
        //  <user_path>\wor_optimizer\data\piece\piece_<fileIndex>.txt
        return pathToDataGearPieceFolder() + File.separator + FILE_DATA_GEAR_PIECE_PREFIX + fileIndex + FILE_DATA_GEAR_PIECE_POSTFIX;
    }

    
    /**
     * The name is appended unchanged, for example FILE_PROGRAM_LAUNCHER gives
     * ...\program\launcher.jar.
     */
    public static final String pathToProgramFile(final String fileName) {
        // <user_path>\wor_optimizer\program\<fileName>
        return pathToProgramFolder() + File.separator + fileName;
    }
    
    public static final String pathToSettingFile(final String fileName) {
        // <user_path>\wor_optimizer\<fileName>
        return pathToOptimizerFolder() + File.separator + fileName;
    }
    
    
    // Builder capacity: prefix + up to 10 digits of the index + ".png"
    public static final String factionIconName(final int factionIndex) {
        final var builder = new StringBuilder(FILE_ICON_FACTION_PREFIX.length() + 10 + 4);
        return builder.append(FILE_ICON_FACTION_PREFIX)
                      .append(factionIndex)
                      .append(".png")
                      .toString();
    }
    
    public static final String classIconName(final int classIndex) {
        // For class index 3 the result is "class_3.png"; the builder capacity follows the same sum
        // as factionIconName.
        final var builder = new StringBuilder(FILE_ICON_CLASS_PREFIX.length() + 10 + 4);
        return builder.append(FILE_ICON_CLASS_PREFIX)
                      .append(classIndex)
                      .append(".png")
                      .toString();
    }
    
    public static final String rarityIconName(final int rarityIndex) {
        final var builder = new StringBuilder(FILE_ICON_RARITY_PREFIX.length() + 10 + 4);
        return builder.append(FILE_ICON_RARITY_PREFIX)
                      .append(rarityIndex)
                      .append(".png")
                      .toString();
    }
    
    public static final String setIconName(final String gearType, final int setIndex) {
        // No separator is added between the two parts, so gearType "x" and index 2 give "x2.png";
        // any underscore has to be part of gearType.
        final var builder = new StringBuilder(gearType.length() + 10 + 4);
        return builder.append(gearType)
                      .append(setIndex)
                      .append(".png")
                      .toString();
    }
    
    
    /**
     * Uses the same prefix as rarityIconName, so both methods return the same string for the same
     * index.
     */
    public static final String imageGearRarityName(final int fileIndex) {
        // rarity_<FILE_INDEX>.png
        return FILE_ICON_RARITY_PREFIX + fileIndex + ".png";
    }
    
    /**
     * "set_" is a literal, not a FileConstants entry.
     */
    public static final String imageGearSetName(final int fileIndex) {
        // set_<FILE_INDEX>.png
        return "set_" + fileIndex + ".png";
    }
    
    public static final String imageGearSetLeftPieceWeaponName(final int fileIndex) {
        // weapon_<FILE_INDEX>.png
        return FILE_ICON_WEAPON_PREFIX + fileIndex + ".png";
    }
    
    public static final String imageGearSetLeftPieceBreastName(final int fileIndex) {
        // breast_<FILE_INDEX>.png
        return FILE_ICON_BREAST_PREFIX + fileIndex + ".png";
    }
    
    public static final String imageGearSetRightPieceBangleName(final int fileIndex) {
        // bangle_<FILE_INDEX>.png
        return FILE_ICON_BANGLE_PREFIX + fileIndex + ".png";
    }
    
    public static final String imageGearSetRightPieceAmuletName(final int fileIndex) {
        // amulet_<FILE_INDEX>.png
        return FILE_ICON_AMULET_PREFIX + fileIndex + ".png";
    }
    
    public static final String imageGearSetRightPieceRingName(final int fileIndex) {
        // ring_<FILE_INDEX>.png
        return FILE_ICON_RING_PREFIX + fileIndex + ".png";
    }
    
    /**
     * For index 2 the result is "rarity_frame_2.png"; only the name is returned, with no folder.
     */
    public static final String heroRarityFrameName(final int fileIndex) {
        return FILE_IMAGE_HERO_RARITY_FRAME_PREFIX + fileIndex + ".png";
    }
    
    /**
     * For index 2 the result is "rarity_background_2.png".
     */
    public static final String heroRarityBackgroundName(final int fileIndex) {
        return FILE_IMAGE_HERO_RARITY_BACKGROUND_PREFIX + fileIndex + ".png";
    }
}
