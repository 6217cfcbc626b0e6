package optimizer.gui.gear.input.ocr;

import com.sun.jna.Native;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinUser;

import element.IFocusableComponent;
import element.button.MyButton;

import exception.unchecked.UncheckedException;

import image.ImageManipulate;

import inputHandling.event.Modifiers;
import inputHandling.event.TabHandler;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import misc.Name;

import net.sourceforge.tess4j.Tesseract;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import property.Dimensions;

import shared.dialog.popup.MessagePopup;
import shared.interfaces.GearAttribute;
import shared.interfaces.GearExclusive;
import shared.interfaces.GearRarity;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;
import shared.interfaces.GearVariant;
import shared.interfaces.HeroFactions;

import ui.button.ButtonPulsatingUI;

/**
 * Button that takes a screenshot of the Watcher of Realms window.
 */
final class ScreenshotButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, HeroFactions,
		GearAttribute, GearExclusive, GearRarity, GearSet, GearType, GearVariant, ButtonPulsatingUI.PulsatingButton,
		TabHandler {

	// Different versions of WOR gear visuals that can be used for screenshots.
	public static final int GEAR_VISUAL_AMOUNT = 2;
	public static final int GEAR_VISUAL_HERO_EQUIPPED = 0;
	public static final int GEAR_VISUAL_HERO_UNEQUIPPED = 1;
	public static final int GEAR_VISUAL_FORGE_HANDY = 2;
	public static final String[] GEAR_VISUAL_NAMES = { "Hero equipped", "Hero unequipped", "Forge enhancement" };

	// Indexes of data structure containing OCR data.
	private static final int INDEX_QUALITY = 0;
	private static final int INDEX_TYPE = 1;
	private static final int INDEX_SET = 2;
	// Data structure is as follows:
	// At INDEX_QUALITY (0): value of quality.
	// At INDEX_TYPE (1): value of type.
	// At INDEX_SET (2): value of set.
	// At INDEX_STATS (3 - 12): [value of statType0, value of statValue0, value of
	// statType1, value of statValue1, ...].
	// At INDEX_ANCIENT (13): whether the gear is ancient.
	// At INDEX_VARIANT (14): value of variant.
	// At INDEX_EXCLUSIVE (15): value of exclusive.
	// At INDEX_EXCLUSIVE_DATA (16): value of exclusiveData.
	private static final int INDEX_STATS = 3;
	private static final int INDEX_ANCIENT = 13;
	private static final int INDEX_VARIANT = 14;
	private static final int INDEX_EXCLUSIVE = 15;
	private static final int INDEX_EXCLUSIVE_DATA = 16;

	// Pulsating pattern.
	private ButtonPulsatingUI.PulsatingController controller;

	// True iff processing a screenshot.
	boolean isProcessing;

	/**
	 * Creates a button to start the screenshot action.
	 */
	ScreenshotButton() {
		super("Identify");

		this.setPreferredSize(D_100_50);
		controller = new ButtonPulsatingUI.PulsatingController(this);
		isProcessing = false;
		String text = "Starts the gear identification process.\n";
		text += "Make sure the Watcher of Realms window is not obscured by any other windows and preferably maximized.";
		this.setToolTipText(text);

		// Add listener.
		this.addActionListener(this);
	}

	@Override
	public int getColorValue() {
		return controller.getColorValue();
	}

	@Override
	public IFocusableComponent tabForward() {
		return null;
	}

	@Override
	public IFocusableComponent tabPrevious() {
		return null;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Check if events are allowed.
		if (!Modifiers.isAltOrMouse(event))
			return;

		// Start pulsating pattern.
		isProcessing = true;
		// Runs on the event thread. The button is disabled here, so further clicks cannot start a
		// second worker while isProcessing is true.
		setText("Processing...");
		controller.startPulse();
		this.setEnabled(false);

		// Start the processing in a new thread.
		new Thread(() -> {
			// Capture and OCR run off the event thread so the pulsing animation keeps updating.
			processRequest();
		}).start();
	}

	/**
	 * Process a request to analyze a gear piece.
	 */
	private final void processRequest() {
		// Take a screenshot of the WOR window.
		BufferedImage screenshot = createWORScreenshot();
		if (screenshot == null) {
			// Stop pulsating pattern and end processing.
			try {
				// The button state is restored on the event thread. Every exit from processRequest
				// resets the text, the pulse and the enabled flag.
				SwingUtilities.invokeAndWait(() -> {
					isProcessing = false;
					setText("Identify");
					controller.stopPulse();
					this.setEnabled(true);
				});
			} catch (InvocationTargetException | InterruptedException e) {
				e.printStackTrace();
			}
			return;
		}

		// The process may continue.
		OCRInputPanel ocrPanel = getOCRPanel(this);

		// If so, show the image that will be read, on the event thread like every change to the panel.
		SwingUtilities.invokeLater(() -> ocrPanel.setScreenshot(screenshot));

		// Get quality from background color.
		int quality = getGearQuality(screenshot);

		// Recognize text in the screenshot
		String recognizedText = recognizeText(screenshot);

		// Print the text for testing.
		System.out.println(recognizedText);

		// If not recognized, stop processing.
		if (recognizedText == null) {
			// Stop pulsating pattern and end processing.
			try {
				SwingUtilities.invokeAndWait(() -> {
					isProcessing = false;
					setText("Identify");
					controller.stopPulse();
					this.setEnabled(true);
				});
			} catch (InvocationTargetException | InterruptedException e) {
				e.printStackTrace();
			}
			return;
		}

		// Get information from recognized text and set rarity.
		Object[] readInformation = convertRecognizedText(recognizedText.toLowerCase());
		// Overwrites the fixed 6 written by convertRecognizedText, because quality comes from the
		// background color rather than the text. The text was lowercased above because every
		// search key is lowercase.
		readInformation[INDEX_QUALITY] = quality;

		// Create a gear piece from the read information.
		GearPiece newGear = createGearPiece(readInformation);

		// Stop pulse and send gear to main for use.
		SwingUtilities.invokeLater(() -> {
			// Remove pulsating pattern and end processing.
			isProcessing = false;
			// The button is restored before the listener receives the gear, both on the event
			// thread.
			setText("Identify");
			controller.stopPulse();
			this.setEnabled(true);

			// Send gear to main.
			if (ocrPanel.listener != null)
				ocrPanel.listener.pieceIdentified(newGear, 0);
		});
	}

	/**
	 * Takes a screenshot of the Watcher of Realms window, if found.
	 * 
	 * @return the part of the window showing the gear piece, or null on failure.
	 */
	final BufferedImage createWORScreenshot() {
		// Find window.
		OCRInputPanel ocr = getOCRPanel(this);
		// FindWindow with a null class name matches any window class whose title equals this whole
		// string.
		String title = ocr.windowField.getText();

		// Show error if no title was given.
		if (title.isEmpty()) {
			String message = "Error during gear identification.";
			String details = "Please provide the title of the Watcher of Realms game window.";
			SwingUtilities.invokeLater(() -> new MessagePopup(ocr, message, details));

			// Stop processing.
			return null;
		}

		// Find window with given title.
		WinDef.HWND hwnd = User32.INSTANCE.FindWindow(null, title);

		// Show error if no window was found with given title.
		if (hwnd == null) {
			String message = "Error during gear identification.";
			String details = "Cannot find Watcher of Realms Window";
			SwingUtilities.invokeLater(() -> new MessagePopup(ocr, message, details));

			// Stop processing.
			return null;
		}

		// Find window dimensions.
		WinDef.RECT windowRect = new WinDef.RECT();
		User32.INSTANCE.GetClientRect(hwnd, windowRect);
		// GetClientRect reports client coordinates with the origin at 0,0. ClientToScreen converts
		// that origin to screen coordinates, so the capture starts below the title bar and
		// borders, and the width and height below equal right and bottom.
		WinDef.POINT topLeft = new WinDef.POINT(0, 0);
		MyUser32.INSTANCE.ClientToScreen(hwnd, topLeft);

		int windowWidth = windowRect.right - windowRect.left;
		int windowHeight = windowRect.bottom - windowRect.top;

		// Take a screenshot of the window.
		try {
			Robot robot = new Robot();
			BufferedImage img = robot.createScreenCapture(
					new java.awt.Rectangle(topLeft.x, topLeft.y, windowWidth, windowHeight));

			// Find region sizes of area to read.
			int type = ocr.visualList.getSelectedIndex();
			int readWidth = getGearWidth(type, windowRect);
			int readHeight = getGearHeight(type, windowRect);

			// Find start of region to read.
			int startX = getGearStartX(type, windowRect);
			int startY = getGearStartY(type, windowRect);

			// Return part of the screen screenshot.
			img = img.getSubimage(startX, startY, readWidth, readHeight);
			return img;
		} catch (Exception e) {
			String message = "Error during gear identification.";
			String details = "Cannot take a screenshot of the Watcher of Realms window.";
			SwingUtilities.invokeLater(() -> new MessagePopup(getOCRPanel(this), message, details));

			// Stop processing.
			return null;
		}
	}

	/**
	 * Retrieves the top-left corner x-value of the gear piece in the WOR window.
	 * It depends on the type of gear visual seen in the window.
	 * 
	 * @param visualType choice % GEAR_VISUAL_AMOUNT
	 * @param windowRect     of the window
	 * @return the x-value at which the screenshot should start.
	 */
	private final int getGearStartX(int visualType, WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
			float fraction = 0.25f;
			// The smaller of 25% of width and 44% of height is used. For a 1920x1080 client area
			// this is min(480, 475) = 475.
			int baseWidth = Math.min((int) ((windowRect.right - windowRect.left) * fraction),
					(int) ((windowRect.bottom - windowRect.top) * 0.44f));
			return baseWidth;
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			float extraFraction = 0.12f;
			float width = windowRect.right - windowRect.left;
			// For a 1920x1080 client area this gives 1920 * 0.38 = 729, which is below 1080 * 0.73
			// = 788, so 729 is returned.
			int extraWidth = (int) (width * 0.5f - width * extraFraction);
			int toBottom = (int) ((windowRect.bottom - windowRect.top) * 0.73f);
			return Math.min(extraWidth, toBottom);
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * Retrieves the width of the gear piece in the WOR window, as a fraction of
	 * the window dimensions. It is the same for every gear visual type.
	 * 
	 * @param visualType choice % GEAR_VISUAL_AMOUNT
	 * @param windowRect     of the window
	 * @return the width of the screenshot.
	 */
	private final int getGearWidth(int visualType, WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
		case GEAR_VISUAL_FORGE_HANDY:
			float fraction = 0.24f;
			// For a 1920x1080 client area this gives min(460, 464) = 460 pixels.
			int baseWidth = Math.min((int) ((windowRect.right - windowRect.left) * fraction),
					(int) ((windowRect.bottom - windowRect.top) * 0.43f));
			return baseWidth;
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * Retrieves the top-left corner y-value of the gear piece in the WOR window.
	 * It depends on the type of gear visual seen in the window.
	 * 
	 * @param visualType choice % GEAR_VISUAL_AMOUNT
	 * @param windowRect     of the window
	 * @return the y-value at which the screenshot should start.
	 */
	private final int getGearStartY(int visualType, WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			float fraction = 0.13f;
			// For a 1080-pixel-high client area this gives 140. For the height below, 1080 * 0.675
			// gives 729.
			int baseHeight = (int) ((windowRect.bottom - windowRect.top) * fraction);
			return baseHeight;
		case GEAR_VISUAL_FORGE_HANDY:
			return 1;
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * Retrieves the height of the gear piece in the WOR window, as a fraction of
	 * the window height. It is the same for every gear visual type.
	 * 
	 * @param visualType choice % GEAR_VISUAL_AMOUNT
	 * @param windowRect     of the window
	 * @return the height of the screenshot.
	 */
	private final int getGearHeight(int visualType, WinDef.RECT windowRect) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
		case GEAR_VISUAL_HERO_UNEQUIPPED:
		case GEAR_VISUAL_FORGE_HANDY:
			return (int) ((windowRect.bottom - windowRect.top) * 0.675f);
		default:
			throw new UncheckedException();
		}
	}

	/**
	 * Helper method that retrieves the height of the rarity stars of the gear
	 * piece in the WOR window. It depends on the type of gear visual seen in the
	 * window.
	 * 
	 * @param visualType choice % GEAR_VISUAL_AMOUNT
	 * @return the height of the stars at which the screenshot should start.
	 */
	private final float getRarityHeight(int visualType) {
		switch (visualType) {
		case GEAR_VISUAL_HERO_EQUIPPED:
			return 0.2f;
		case GEAR_VISUAL_HERO_UNEQUIPPED:
			return 0.25f;
		default:
			throw new UncheckedException();
		}
	}

	private final boolean isWindowMaximized(WinDef.HWND hwnd) {
		WinUser.WINDOWPLACEMENT wndpl = new WinUser.WINDOWPLACEMENT();
		User32.INSTANCE.GetWindowPlacement(hwnd, wndpl);
		// A showCmd of 3 is the Win32 SW_SHOWMAXIMIZED state.
		if (wndpl.showCmd == 3) {
			// The window is maximized
			return true;
		}
		return false;
	}

	/**
	 * Uses Tesseract to recognize text in the given screenshot.
	 * 
	 * @param screenshot
	 * @return the recognized text
	 */
	private final String recognizeText(BufferedImage screenshot) {
		// Returned recognized text.
		String recognizedText;

		// Setup Tesseract.
		Tesseract tesseract = new Tesseract();
		tesseract.setDatapath("Z:/_Tesseract/tessdata");
		tesseract.setLanguage("eng");

		float contrastFactor = 1.4F; // Adjust until you like.
		float offset = 0;
		// A single scale factor applies to every color band. A channel value of 150 becomes 210,
		// and any value above about 182 clips to 255 before binarizing at 190.
		RescaleOp rescaleOp = new RescaleOp(contrastFactor, offset, null);
		BufferedImage contrastImage = rescaleOp.filter(screenshot, null);

		BufferedImage binarized = ImageManipulate.binarize(contrastImage, 190);
		
		try {
			// A copy of the image that is read. A failed write (no such folder) is passed over, so the
			// OCR still runs.
			try {
				ImageIO.write(binarized, "png", new File("Z:\\tesstrain\\" + Name.createDateNameNow() + ".png"));
			} catch (IOException e) {}

			recognizedText = tesseract.doOCR(binarized);

			return recognizedText;
		} catch (Exception e) {
			String message = "Error during gear recognition.";
			String details = "Cannot recognize characters in the screenshot.";
			SwingUtilities.invokeLater(() -> new MessagePopup(getOCRPanel(this), message, details));

			// Stop processing.
			return null;
		}
	}

	/**
	 * Auxiliary method to convert text retrieved from a screenshot to useful data
	 * about the gear piece in WOR.
	 * 
	 * @param recognizedText
	 * @return a data structure (Object[]) containing useful data about the gear
	 *         piece shown in the screenshot.
	 */
	private final Object[] convertRecognizedText(String recognizedText) {
		// Data structure to return.
		Object[] readInformation = new Object[17];

		// Read gear rarity.
		readInformation[INDEX_QUALITY] = GEAR_RARITY_MYTHIC;

		// Read gear type.
		readInformation[INDEX_TYPE] = getGearType(recognizedText);

		// Read Set
		readInformation[INDEX_SET] = getGearSet(recognizedText);

		// Read Attributes
		Object[] temp = getGearAttributes(recognizedText);
		// Copies the ten stat slots into indexes 3 to 12.
		for (int i = 0; i < 10; i++) {
			readInformation[INDEX_STATS + i] = temp[i];
		}

		// Read Ancient
		readInformation[INDEX_ANCIENT] = getAncient(recognizedText);

		// Read Variant
		readInformation[INDEX_VARIANT] = getVariant(recognizedText) ? getVariantType(recognizedText) : VARIANT_NONE;

		// Read Exclusive, its type, and its faction or hero.
		// Factions are checked before heroes, with numerical order being
		// 0 = none, 1 = faction, 2 = hero.
		readInformation[INDEX_EXCLUSIVE] = GEAR_EXCLUSIVE_NONE;
		readInformation[INDEX_EXCLUSIVE_DATA] = 0;
		// Factions are checked before heroes, and the first match returns at once. Heroes are
		// scanned from the last list entry down, so when several hero names occur in the text, the
		// one with the highest list index wins. The stored value is that hero's fileIndex, not its
		// list position.
		if (getExclusive(recognizedText)) {
			// Faction
			for (int i = 0; i <= 10; i++) {
				if (recognizedText.contains(HERO_FACTION_NAMES[i].toLowerCase())) {
					readInformation[INDEX_EXCLUSIVE] = GEAR_EXCLUSIVE_FACTION;
					readInformation[INDEX_EXCLUSIVE_DATA] = i;
					return readInformation;
				}
			}

			// Hero
			for (int i = Data.heroes.size() - 1; i >= 0; i--) {
				if (recognizedText.contains(Data.heroes.get(i).name.toLowerCase())) {
					readInformation[INDEX_EXCLUSIVE] = GEAR_EXCLUSIVE_HERO;
					readInformation[INDEX_EXCLUSIVE_DATA] = Data.heroes.get(i).fileIndex;
					return readInformation;
				}
			}
		}

		// Return found data.
		return readInformation;
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine whether it has
	 * an ancient or not.
	 * 
	 * @param recognizedText
	 * @return whether gear has an ancient or not.
	 */
	private final boolean getAncient(String recognizedText) {
		// "ANCIENT"
		String search = "anci";

		return recognizedText.contains(search);
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine whether it has
	 * a variant or not.
	 * 
	 * @param recognizedText
	 * @return whether gear has an variant or not.
	 */
	private final boolean getVariant(String recognizedText) {
		// "VARIANT"
		String search = "vari";

		return recognizedText.contains(search);
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine whether it has
	 * an exclusive or not.
	 * 
	 * @param recognizedText
	 * @return whether gear has an exclusive or not.
	 */
	private final boolean getExclusive(String recognizedText) {
		// "EXCLUSIVE"
		String search = "lusi";

		return recognizedText.contains(search);
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine a specific
	 * variant.
	 * 
	 * @param recognizedText
	 * @return the variant type of the gear (indexed in an int).
	 */
	private final int getVariantType(String recognizedText) {
		// Returns 0 when the text mentions a variant but none of these kinds matched, which is the
		// same value the caller uses for no variant.
		if (recognizedText.contains("bene")) {
			return VARIANT_BENEDICTION;
		} else if (recognizedText.contains("lwark")) {
			return VARIANT_BULWARK;
		} else if (recognizedText.contains("guid")) {
			return VARIANT_LANGUID_CURSE;
		} else {
			return VARIANT_NONE;
		}
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine the type of
	 * gear piece the image belongs to.
	 * 
	 * @param recognizedText
	 * @return the type of the gear (indexed in an int).
	 */
	private final int getGearType(String recognizedText) {
		// Keys are fragments matched anywhere in the whole recognized text, not just the type
		// line, and the first match wins. This is why the short "ing" key sits last, and why
		// Bangle's key is "angle": the "ang" of the variant Languid Curse is no type.
		if (recognizedText.contains("weap")) {
			return GEAR_TYPE_WEAPON;
		} else if (recognizedText.contains("brea")) {
			return GEAR_TYPE_BREAST;
		} else if (recognizedText.contains("angle")) {
			return GEAR_TYPE_BANGLE;
		} else if (recognizedText.contains("mulet")) {
			return GEAR_TYPE_AMULET;
		} else if (recognizedText.contains("ing") || recognizedText.contains("lng")) {
			return GEAR_TYPE_RING;
		} else {
			return GEAR_TYPE_UNKNOWN;
		}
	}

	/**
	 * Uses the background color of the screenshot to determine which quality of
	 * gear it belongs to.
	 * 
	 * @param screenshot
	 * @return the quality/rarity of the gear (indexed in an int).
	 */
	private final int getGearQuality(BufferedImage screenshot) {
		// Check which RGB values are higher, depending on EPIC_VALUE_THRESHOLD
		// => at which quality it seems to choose.
		int checkX = (int) (screenshot.getWidth() / 3.0f);
		int checkY = (int) (screenshot.getHeight() / 7.5f);
		int EPIC_VALUE_THRESHOLD = 40;
		int pixel = screenshot.getRGB(checkX, checkY);
		int red = (pixel >> 16) & 0xff;
		int green = (pixel >> 8) & 0xff;
		int blue = (pixel) & 0xff;

		// Decide rarity.
		if (red > green + EPIC_VALUE_THRESHOLD && red > blue + EPIC_VALUE_THRESHOLD
				&& green < blue + EPIC_VALUE_THRESHOLD) {
			return GEAR_RARITY_MYTHIC;
		} else if (blue > red + EPIC_VALUE_THRESHOLD && blue > green + EPIC_VALUE_THRESHOLD && red > green) {
			return GEAR_RARITY_EPIC;
		} else if (blue > red + EPIC_VALUE_THRESHOLD && blue > green + EPIC_VALUE_THRESHOLD && red < green) {
			return GEAR_RARITY_RARE;
		} else if (red > green + EPIC_VALUE_THRESHOLD && red > blue + EPIC_VALUE_THRESHOLD
				&& green > blue + EPIC_VALUE_THRESHOLD) {
			return GEAR_RARITY_LEGENDARY;
		} else {
			return GEAR_RARITY_UNKNOWN;
		}
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine the set of the
	 * gear piece it belongs to.
	 * 
	 * @param recognizedText
	 * @return the set of the gear (indexed in an int).
	 */
	private final int getGearSet(String recognizedText) {
		// Store any gear set found.
		int gearSet = 0;

		// Check the left sets first, then the right sets.
		gearSet = checkLeftGearSet(recognizedText);

		if (gearSet != 0)
			return gearSet;

		// The left and right tables reuse the same numbers (for example, 3 to 17 occur in both),
		// so a left match always hides any right match.
		gearSet = checkRightGearSet(recognizedText);

		return gearSet;
	}

	/**
	 * Auxiliary method for {@link #getGearSet(String)}.
	 * 
	 * @param recognizedText
	 * @return the first set found in the recognized text.
	 */
	private final int checkLeftGearSet(String recognizedText) {
		// SWORD
		if (recognizedText.contains("ugge")) {
			return GEAR_SET_JUGGERNAUT;
		}
		if (recognizedText.contains("vital")) {
			return GEAR_SET_VITALITY;
		}
		if (recognizedText.contains("dly")) {
			return GEAR_SET_DEADLY_AIM;
		}
		if (recognizedText.contains("vage")) {
			return GEAR_SET_SAVAGE_STRIKE;
		}
		if (recognizedText.contains("athfu")) {
			return GEAR_SET_WRATHFUL_ONSLAUGHT;
		}
		if (recognizedText.contains("tres")) {
			return GEAR_SET_IRON_FORTRESS;
		}
		if (recognizedText.contains("fegi")) {
			return GEAR_SET_LIFEGIVER;
		}
		if (recognizedText.contains("ann")) {
			return GEAR_SET_ANNIHILATING_MIGHT;
		}
		// CURSED
		if (recognizedText.contains("lwin")) {
			return GEAR_SET_WHIRLWIND;
		}
		if (recognizedText.contains("mity")) {
			return GEAR_SET_CALAMITY;
		}
		if (recognizedText.contains("orce")) {
			return GEAR_SET_LIFE_FORCE;
		}
		if (recognizedText.contains("lvat")) {
			return GEAR_SET_SALVATION;
		}
		if (recognizedText.contains("lord")) {
			return GEAR_SET_WARLORD;
		}
		if (recognizedText.contains("orta")) {
			return GEAR_SET_IMMORTAL_WARRIOR;
		}
		if (recognizedText.contains("cked")) {
			return GEAR_SET_WICKED_VENGEANCE;
		}
		// LIGHT
		if (recognizedText.contains("light")) {
			return GEAR_SET_LIGHTS_GRACE;
		}
		if (recognizedText.contains("stral")) {
			return GEAR_SET_ASTRAL_GUARDIAN;
		}
		return GEAR_SET_UNKNOWN;
	}

	/**
	 * Auxiliary method for {@link #getGearSet(String)}.
	 * 
	 * @param recognizedText
	 * @return the set found in the recognized text.
	 */
	private final int checkRightGearSet(String recognizedText) {
		// Gear sets
		if (recognizedText.contains("pest")) {
			return GEAR_SET_THE_TEMPEST;
		}
		if (recognizedText.contains("dity")) {
			return GEAR_SET_RAPIDITY;
		}
		if (recognizedText.contains("isted")) {
			return GEAR_SET_TWISTED_BLADE;
		}
		if (recognizedText.contains("hield")) {
			return GEAR_SET_OCCULT_SHIELD;
		}
		if (recognizedText.contains("rdian")) {
			return GEAR_SET_GUARDIAN;
		}
		if (recognizedText.contains("tality")) {
			return GEAR_SET_FATALITY;
		}
		if (recognizedText.contains("lacie")) {
			return GEAR_SET_THE_GLACIER;
		}
		if (recognizedText.contains("error")) {
			return GEAR_SET_NIGHT_TERROR;
		}
		if (recognizedText.contains("tyx")) {
			return GEAR_SET_THE_STYX;
		}
		if (recognizedText.contains("actur")) {
			return GEAR_SET_FRACTURE;
		}
		if (recognizedText.contains("pring")) {
			return GEAR_SET_MANA_SPRING;
		}
		if (recognizedText.contains("awk")) {
			return GEAR_SET_HAWK_EYE;
		}
		if (recognizedText.contains("doom")) {
			return GEAR_SET_THE_DOOM;
		}
		if (recognizedText.contains("isdom")) {
			return GEAR_SET_THE_WISDOM;
		}
		// FEAR
		if (recognizedText.contains("sight")) {
			return GEAR_SET_THE_INSIGHT;
		}
		if (recognizedText.contains("lepi")) {
			return GEAR_SET_ASCLEPIUS;
		}
		if (recognizedText.contains("geles")) {
			return GEAR_SET_AGELESS_WRATH;
		}
		if (recognizedText.contains("gorati")) {
			return GEAR_SET_INVIGORATION;
		}
		if (recognizedText.contains("arcana")) {
			return GEAR_SET_SOULBOUND_ARCANA;
		}
		if (recognizedText.contains("fernal")) {
			return GEAR_SET_INFERNAL_ROAR;
		}
		// TIME
		if (recognizedText.contains("rale")) {
			return GEAR_SET_MORALE;
		}
		if (recognizedText.contains("haken")) {
			return GEAR_SET_UNSHAKEN_WILL;
		}
		if (recognizedText.contains("ament")) {
			return GEAR_SET_HELLS_LAMENT;
		}
		if (recognizedText.contains("pered")) {
			return GEAR_SET_TEMPERED_WILL;
		}
		if (recognizedText.contains("race")) {
			return GEAR_SET_WINGS_OF_GRACE;
		}
		// DARK
		if (recognizedText.contains("lysm")) {
			return GEAR_SET_CATACLYSM;
		}
		if (recognizedText.contains("urse")) {
			return GEAR_SET_CURSE;
		}
		return GEAR_SET_UNKNOWN;
	}

	/**
	 * Uses recognized text retrieved from a screenshot to determine the attributes
	 * of the gear piece it belongs to.
	 * 
	 * @param recognizedText
	 * @return an array containing the attributes and their values of the gear,
	 *         found in the screenshot. Tuples [attribute, value] are placed at
	 *         [0-10)
	 */
	private final Object[] getGearAttributes(String recognizedText) {
		// Clean the recognized text
		// Some "." are read as "_"
		recognizedText = recognizedText.replace("  ", " ");
		// All of "_", "," and "'" become "." before parsing, so "12,5%" and "12_5%" both read as
		// 12.5.
		recognizedText = recognizedText.replace("_", ".").replace(",", ".").replace("'", ".");
		// "%" are not often read properly
		recognizedText = recognizedText.replaceAll("[Oo0a]/[Oo0a]", "%")
				.replaceAll("[Oo0a]/", "%");
		// The regex above runs first, so "o/o" is consumed as a whole before "o/" alone could
		// match. The final replace of "/" catches every slash the specific patterns left, so it
		// must stay last.
		recognizedText = recognizedText.replace("04.", "%");
		recognizedText = recognizedText.replace("04j", "%");
		recognizedText = recognizedText.replace("041", "%");
		recognizedText = recognizedText.replace("\"/", "%");
		recognizedText = recognizedText.replace("7°", "%");
		recognizedText = recognizedText.replace("°/", "%");
		recognizedText = recognizedText.replace("/0", "%");
		recognizedText = recognizedText.replace("\"/O", "%");
		recognizedText = recognizedText.replace("/", "%");

		// Create tuples [attribute - value] which will be placed in concrete fields of
		// an Object[10]. Some attributes may be 0! (and that is okay).
		Object[] attributes = new Object[10];

		// k tells in which field to place a new attribute.
		int k = 0;

		// Split the recognized text by newlines
		String[] statStrings = recognizedText.split("\n");

		// SPD => ATKS
		String atks1 = "atk s";
		String atks2 = "atks";
		String atks3 = "spd";

		// CRIT. => CR
		String cr1 = "crit. r";
		String cr2 = "crit.r";
		String cr3 = "critr";

		// CRIT. => CD
		String cd1 = "crit. d";
		String cd2 = "crit.d";
		String cd3 = "critd";

		// Go over all split strings to find attributes. If a value cannot be read
		// from a line, the next line is tried.
		for (int i = 0; i < statStrings.length; i++) {
			// HP BUFF
			if (statStrings[i].contains("hp b") || statStrings[i].contains("hpb")) {
				// Buff lines are tested before the plain hp, atk and def lines further down,
				// because "hp buff" also contains "hp". Moving a plain check above its buff check
				// would classify every buff as a flat stat.
				attributes[k] = GEAR_ATTRIBUTE_HP_PERCENT;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							// When the value sits on the following line, that line is consumed so
							// the outer loop does not classify it again as a stat of its own.
							i++;
						}
					}
				}
				k += 2;
				// At most five [type, value] pairs are stored, so index k + 1 never exceeds 9. A
				// stat line still takes a slot when its value stays NaN.
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// ATTACK BUFF
			if (statStrings[i].contains("atk b") || statStrings[i].contains("atkb")) {
				attributes[k] = GEAR_ATTRIBUTE_ATK_PERCENT;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// DEFENSE BUFF
			if (statStrings[i].contains("def b") || statStrings[i].contains("defb")) {
				attributes[k] = GEAR_ATTRIBUTE_DEF_PERCENT;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// ATTACK SPEED => ATKS
			if (statStrings[i].contains(atks1) || statStrings[i].contains(atks2) || statStrings[i].contains(atks3)) {
				attributes[k] = GEAR_ATTRIBUTE_ATK_SPEED;
				attributes[k + 1] = extractAttributeFlat(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributeFlat(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// CRITICAL RATE => CR
			if (statStrings[i].contains(cr1) || statStrings[i].contains(cr2) || statStrings[i].contains(cr3)) {
				attributes[k] = GEAR_ATTRIBUTE_CRIT_RATE;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// CRITICAL DMG => CD
			if (statStrings[i].contains(cd1) || statStrings[i].contains(cd2) || statStrings[i].contains(cd3)) {
				attributes[k] = GEAR_ATTRIBUTE_CRIT_DMG;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// Line containing "eff"
			if (statStrings[i].contains("eff")) {
				attributes[k] = GEAR_ATTRIBUTE_HEALING_EFFECT;
				attributes[k + 1] = extractAttributeFlat(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributeFlat(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// Line containing "egen"
			if (statStrings[i].contains("egen")) {
				attributes[k] = GEAR_ATTRIBUTE_RAGE_REGEN;
				attributes[k + 1] = extractAttributePercent(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributePercent(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// HEALTH => HP
			if (statStrings[i].contains("hp") || statStrings[i].contains("hap")) {
				// Only reached when no earlier check matched, so "hp regen" lines, which also
				// contain "hp", have already been taken as type 8 above.
				attributes[k] = GEAR_ATTRIBUTE_HP;
				attributes[k + 1] = extractAttributeFlat(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributeFlat(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// ATTACK => ATK
			if (statStrings[i].contains("atk")) {
				attributes[k] = GEAR_ATTRIBUTE_ATK;
				attributes[k + 1] = extractAttributeFlat(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributeFlat(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
			// DEFENSE => DEF
			if (statStrings[i].contains("def") || statStrings[i].contains("dee")) {
				attributes[k] = GEAR_ATTRIBUTE_DEF;
				attributes[k + 1] = extractAttributeFlat(statStrings[i]);
				if (Float.isNaN((float) (attributes[k + 1]))) {
					if (i < statStrings.length - 1) {
						attributes[k + 1] = extractAttributeFlat(statStrings[i + 1]);
						if (!Float.isNaN((float) (attributes[k + 1]))) {
							i++;
						}
					}
				}
				k += 2;
				if (k == 2 * 5) {
					break;
				}
				continue;
			}
		}

		// Replace all empty values with defaults (NO_ATTRIBUTE and NaN).
		for (int i = 0; i < attributes.length; i += 2) {
			// Unfilled pairs default to type 0 and value NaN, so the casts in createGearPiece
			// never meet null.
			if (attributes[i] == null)
				attributes[i] = 0;
			if (attributes[i + 1] == null)
				attributes[i + 1] = Float.NaN;
		}

		return attributes;
	}

	/**
	 * Extracts the value of a percent stat from the given string.
	 * 
	 * @param stat
	 * @return the value of the stat.
	 */
	private final Float extractAttributePercent(String stat) {
		// Check whether the stat is a lock (of any kind).
		if (stat.contains("lock")) {
			return Float.NaN;
		}

		try {
			// These replacements apply to the whole line, but only the last token reaches
			// parseFloat. After them, a misread "12a5" parses as 12.5 and "g" counts as the digit
			// 9.
			String cleanedStat = stat.replace("a", ".");
			cleanedStat = cleanedStat.replace("‘", ".");
			cleanedStat = cleanedStat.replace("g", "9");
			String statWithValue = cleanedStat.split(" ")[cleanedStat.split(" ").length - 1];
			// Only the last space-separated token is used, and its final character is always
			// dropped, expecting the "%" that getGearAttributes normalized in. For example, "crit.
			// rate 12.5%" gives "12.5". An empty last token makes substring throw, which the catch
			// turns into NaN.
			float value = Float.parseFloat(statWithValue.substring(0, statWithValue.length() - 1));
			// Values of 1000 or more, and of 100 to 999, are taken to have lost their decimal
			// point. The 100 to 999 range is divided by ten, so 245 becomes 24.5; values below 100
			// are kept as read.
			if (value >= 1000.0f) {
				// Cannot read decimal point, use simple trick to compensate.
				StringBuilder sb = new StringBuilder().append(value);
				sb = sb.delete(sb.length() - 2, sb.length());
				// The float text of a value of 1000 or more always ends in ".0", which the line
				// above removes; this line then overwrites the second-to-last digit with a point,
				// treating that digit as a misread decimal point. For example, a reading of 1234
				// becomes "1234.0", then "1234", then "12.4".
				sb = sb.replace(sb.length() - 2, sb.length() - 1, ".");
				value = Float.parseFloat(sb.toString());
			} else if (value >= 100.0f) {
				// Cannot read decimal point, use simple trick to compensate.
				value /= 10.0f;
			}
			return value;
		} catch (Exception e) {
			return Float.NaN;
		}
	}

	/**
	 * Extracts the value of a flat stat from the given string.
	 * 
	 * @param stat
	 * @return the value of the stat.
	 */
	private final Float extractAttributeFlat(String stat) {
		// Check whether the stat is a lock (of any kind).
		if (stat.contains("lock")) {
			return Float.NaN;
		}

		try {
			String[] splitStat = stat.split(" ");
			// Flat values take the last token as-is. "hp 1250" gives 1250, while a trailing "%" or
			// a lock line gives NaN, which makes the caller try the next line.
			return Float.parseFloat(splitStat[splitStat.length - 1]);
		} catch (Exception e) {
			return Float.NaN;
		}
	}

	/**
	 * Creates a gear piece with the given data. Data should be stored in an
	 * Object[] as defined in this class.
	 * 
	 * @param gearData
	 * @return the created gear piece
	 */
	private final GearPiece createGearPiece(Object[] gearData) {
		GearPiece found = new GearPiece();
		found.rarity = (int) gearData[INDEX_QUALITY];
		found.type = (int) gearData[INDEX_TYPE];
		// A negative type or set is stored as 0.
		found.type = found.type >= 0 ? found.type : 0;
		found.set = (int) gearData[INDEX_SET];
		found.set = found.set >= 0 ? found.set : 0;
		for (int i = 0; i < 5; i++) {
			// Pair i takes its type from slot 3 + 2i and its value from slot 4 + 2i; for i = 2
			// these are slots 7 and 8. The casts require a boxed Integer in type slots and a Float
			// in value slots.
			found.statType[i] = (int) gearData[INDEX_STATS + i * 2];
			found.statValue[i] = (float) gearData[INDEX_STATS + i * 2 + 1];
		}
		found.isAncient = (boolean) gearData[INDEX_ANCIENT];
		found.variantType = (int) gearData[INDEX_VARIANT];
		found.exclusiveType = (int) gearData[INDEX_EXCLUSIVE];
		found.exclusiveValue = (int) gearData[INDEX_EXCLUSIVE_DATA];
		// The exclusive value is zeroed whenever the exclusive type is 0.
		found.exclusiveValue = found.exclusiveType > 0 ? found.exclusiveValue : 0;
		return found;
	}

	/**
	 * Interface to use Windows User32DLL for window functions to find and control a
	 * window.
	 */
	public static interface MyUser32 extends User32 {
		/**
		 * JNA binds methods by name, so declared names must match the exports of user32.
		 */
		MyUser32 INSTANCE = Native.load("user32", MyUser32.class);

		boolean ClientToScreen(WinDef.HWND handle, WinDef.POINT point);
	}
}
