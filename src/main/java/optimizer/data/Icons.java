/*
 * Icons keeps every image the optimizer shows in public static arrays and fills them through
 * separate load methods. Some methods read classpath resources relative to this class, and others
 * read files under folders that DataLocator returns. Every slot stays null until its loader has
 * run, so callers must run the matching load method before reading an array. The two jagged arrays
 * get their rows only from the left and right gear loaders, and no method in this class fills row
 * 0 of either. The load methods share no state, so they may run in any order, and running one
 * again replaces what it loaded before.
 */
package optimizer.data;

import image.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;

import shared.data.DataLocator;
import shared.data.FileConstants;
import shared.interfaces.GearConstants;
import shared.interfaces.HeroConstants;

public final class Icons implements FileConstants, GearConstants, HeroConstants, IconConstants
{
  public static final ImageIcon[] iconProgram = new ImageIcon[ICON_PROGRAM_AMOUNT];
  public static final ImageIcon[] iconTab = new ImageIcon[ICON_TAB_MAINFRAME_AMOUNT];

  /**
   * Eleven slots match the faction loop over indexes 0 to 10.
   */
  public static final ImageIcon[] iconHeroFaction = new ImageIcon[11];

  public static final ImageIcon[] classIcons = new ImageIcon[ICON_CLASSES_AMOUNT];

  public static final ImageIcon[] rarityIcons = new ImageIcon[ICON_RARITY_AMOUNT];

  /**
   * Slot i holds the frame for rarity name index i+1 (see loadHeroRarityIcons), and the same holds
   * for the background array below.
   */
  public static final BufferedImage[] imageHeroRarityFrame = new BufferedImage[ICON_RARITY_AMOUNT];
  public static final BufferedImage[] imageHeroRarityBackground = new BufferedImage[ICON_RARITY_AMOUNT];

  public static final ImageIcon[] gearTypeIcons = new ImageIcon[6];

  /**
   * Row 1 holds the 18 icons read from the left-set folder and row 2 the 28 icons read from the
   * right-set folder, each created by its loader; row 0 remains null.
   */
  public static final ImageIcon[][] iconGearSet = new ImageIcon[3][];

  public static final BufferedImage[] imageGearRarity = new BufferedImage[7];

  /**
   * Rows 1 and 2 hold weapon and breast images for 18 sets, and rows 3 to 5 hold bangle, amulet
   * and ring images for 28 sets. Row 0 remains null, and the other rows stay null until their
   * loader runs.
   */
  public static final BufferedImage[][] imageGearPiece = new BufferedImage[6][];

  public static final void loadImageProgram()
  {
    // Program images are requested at fixed pixel sizes: 256 square for the program image, and 25
    // and 20 for the two lock images.
    Icons.iconProgram[ICON_PROGRAM_OPTIMIZER] = ImageLoader.loadIconFromResource("image/optimizer.png", 256, 256, Icons.class);
    Icons.iconProgram[ICON_PROGRAM_LOCK_UNLOCKED_TAB] = ImageLoader.loadIconFromResource("image/lock_unlocked_tab.png", 25, 25, Icons.class);
    Icons.iconProgram[ICON_PROGRAM_LOCK_LOCKED_GEAR] = ImageLoader.loadIconFromResource("image/lock_locked_gear.png", 20, 20, Icons.class);
  }

  public static final void loadTabIcons()
  {
    final String folder = "image/tab/mainframe/";

    for(int i = 0; i < ICON_TAB_MAINFRAME_AMOUNT; i++)
    {
      // Resource names are built from the index, so slot 0 reads image/tab/mainframe/tab_0.png.
      Icons.iconTab[i] = ImageLoader.loadIconFromResource(folder+"tab_"+i+".png", 30, 30, Icons.class);
    }
  }

  public static final void loadFactionIcons()
  {
    // Appending File.separator lets the DataLocator file names be joined directly to the folder
    // path.
    final String folder = DataLocator.pathToImageHeroFactionFolder()+File.separator;

    for(int i = 0; i <= 10; i++)
    {
      Icons.iconHeroFaction[i] = ImageLoader.loadIconFromFile(folder+DataLocator.factionIconName(i), 25, 25);
    }
  }

  public static final void loadHeroRarityIcons()
  {
    final String folder = DataLocator.pathToImageHeroRarityFolder()+File.separator;

    for(int i = 0; i < ICON_RARITY_AMOUNT; i++)
    {
      // File names are looked up with i+1, so rarity name index 1 lands in slot 0 and the last
      // name index equals ICON_RARITY_AMOUNT.
      Icons.imageHeroRarityFrame[i] = ImageLoader.loadImageFromFile(folder+DataLocator.heroRarityFrameName(i+1), 90, 133);
      Icons.imageHeroRarityBackground[i] = ImageLoader.loadImageFromFile(folder+DataLocator.heroRarityBackgroundName(i+1), 90, 133);
    }
  }

  public static final void loadGearTypeIcons()
  {
    for(int i = 0; i <= 5; i++)
    {
      Icons.gearTypeIcons[i] = ImageLoader.loadIconFromResource("icons/gear/types/type_"+i+".png", 15, 15, Icons.class);
    }
  }

  public static final void loadClassIcons()
  {
    for(int i = 0; i < ICON_CLASSES_AMOUNT; i++)
    {
      Icons.classIcons[i] = ImageLoader.loadIconFromResource("icons/hero/classes/class_"+i+".png", 15, 15, Icons.class);
    }
  }

  public static final void loadImageGearRarity()
  {
    final String folderGearRarity = DataLocator.pathToImageGearRarityFolder()+File.separator;

    for(int i = 0; i <= 6; i++)
    {
      Icons.imageGearRarity[i] = ImageLoader.loadImageFromFile(folderGearRarity+DataLocator.imageGearRarityName(i), 86, 86);
    }
  }

  public static final void loadIconGearSetLeft()
  {
    final String folderGearSet = DataLocator.pathToImageGearSetLeftSetFolder()+File.separator;

    // A fresh 18-slot row replaces any earlier one, so a second call reloads all left set icons.
    Icons.iconGearSet[1] = new ImageIcon[18];

    for(int i = 0; i <= 17; i++)
    {
      Icons.iconGearSet[1][i] = ImageLoader.loadIconFromFile(folderGearSet+DataLocator.imageGearSetName(i), 30, 30);
    }
  }

  public static final void loadImageGearPieceLeft()
  {
    final String folderGearPiece = DataLocator.pathToImageGearSetLeftPieceFolder()+File.separator;

    // Both rows are created before the loop, and the weapon and breast images for set i go to the
    // same index i of rows 1 and 2.
    Icons.imageGearPiece[1] = new BufferedImage[18];
    Icons.imageGearPiece[2] = new BufferedImage[18];

    for(int i = 0; i <= 17; i++)
    {
      Icons.imageGearPiece[1][i] = ImageLoader.loadImageFromFile(folderGearPiece+DataLocator.imageGearSetLeftPieceWeaponName(i), 86, 86);
      Icons.imageGearPiece[2][i] = ImageLoader.loadImageFromFile(folderGearPiece+DataLocator.imageGearSetLeftPieceBreastName(i), 86, 86);
    }
  }

  public static final void loadIconGearSetRight()
  {
    final String folderGearSet = DataLocator.pathToImageGearSetRightSetFolder()+File.separator;

    Icons.iconGearSet[2] = new ImageIcon[28];

    for(int i = 0; i <= 27; i++)
    {
      // Right sets reuse imageGearSetName with indexes 0 to 27 but read from the right-set folder.
      Icons.iconGearSet[2][i] = ImageLoader.loadIconFromFile(folderGearSet+DataLocator.imageGearSetName(i), 30, 30);
    }
  }

  public static final void loadImageGearPieceRight()
  {
    final String folderGearPiece = DataLocator.pathToImageGearSetRightPieceFolder()+File.separator;

    // Rows 3, 4 and 5 get 28 slots each, one per right set index.
    Icons.imageGearPiece[3] = new BufferedImage[28];
    Icons.imageGearPiece[4] = new BufferedImage[28];
    Icons.imageGearPiece[5] = new BufferedImage[28];

    for(int i = 0; i <= 27; i++)
    {
      Icons.imageGearPiece[3][i] = ImageLoader.loadImageFromFile(folderGearPiece+DataLocator.imageGearSetRightPieceBangleName(i), 86, 86);
      Icons.imageGearPiece[4][i] = ImageLoader.loadImageFromFile(folderGearPiece+DataLocator.imageGearSetRightPieceAmuletName(i), 86, 86);
      Icons.imageGearPiece[5][i] = ImageLoader.loadImageFromFile(folderGearPiece+DataLocator.imageGearSetRightPieceRingName(i), 86, 86);
    }
  }
}
