/*
 * Loads heroes and gear pieces from text files into shared static lists and saves gear data and
 * lock state back. loadHeroes reads each numbered hero file, parses attributes and awakenings, and
 * builds a framed portrait card. loadGear reads every piece file, routes each piece into one of
 * five slot lists by type, then sorts them. loadLocked must run after loadGear, because it marks
 * pieces already in those lists from the saved index set that saveLock writes.
 */
package optimizer.data;

import check.CheckBoolean;

import exception.checked.EmptyException;

import image.ImageLoader;
import image.ImageManipulate;

import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;
import optimizer.data.ingame.HeroAwakening;
import optimizer.gui.Mainframe;

import shared.data.DataLocator;
import shared.data.FileConstants;
import shared.interfaces.Attribute;
import shared.interfaces.GearType;
import shared.interfaces.HeroConstants;

import txt.Node;
import txt.ReaderTxt;
import txt.WriterTxt;

import utility.FileData;

public class Data implements Attribute, FileConstants, GearType, HeroConstants, IconConstants {
	public static Mainframe mainframe;
	
	/**
	 * Compares 2 GearPiece by their set
	 * @return 0 if equal<br>
	 *         -1 if piece1 is larger than piece2<br>
	 *         1 if piece1 is smaller than piece2<br>
	 */
	private static final class SetComparator implements Comparator<GearPiece> {
		/**
		 * The ternary gives a descending order: for example, set 5 against set 3 returns -1, so
		 * set 5 sorts first.
		 */
		@Override
		public final int compare(GearPiece piece1, GearPiece piece2) {
			return piece1.set == piece2.set ? 0 : piece1.set < piece2.set ? 1 : -1;
		}
	}

	/**
	 * Filled by loadHeroes in ascending file index order, skipping heroes that failed to load.
	 */
	public static ArrayList<Hero> heroes = new ArrayList<Hero>();
	public static HashMap<Integer, Hero> indexToHero = new HashMap<Integer, Hero>(269);

	public static ArrayList<GearPiece> weapons = new ArrayList<GearPiece>();
	public static ArrayList<GearPiece> breasts = new ArrayList<GearPiece>();
	public static ArrayList<GearPiece> bangles = new ArrayList<GearPiece>();
	public static ArrayList<GearPiece> amulets = new ArrayList<GearPiece>();
	public static ArrayList<GearPiece> rings = new ArrayList<GearPiece>();
	/**
	 * Holds the same five list objects, in weapon, breast, bangle, amulet, ring order, so pieces
	 * added to a slot list are also seen through this list.
	 */
	public static ArrayList<ArrayList<GearPiece>> gearPieces = new ArrayList<ArrayList<GearPiece>>(List.of(weapons, breasts, bangles, amulets, rings));

	public static boolean isOptimizing = false;

	/**
	 * Writes the given lines to the file for this piece index; any failure prints the trace and
	 * ends the process.
	 */
	public static void saveGear (String[] data, int fileIndex) {
		try {
			new WriterTxt(DataLocator.pathToDataGearPieceFile(fileIndex)).write(data, false);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
	}

	/**
	 * Collects the fileIndex of every locked piece across the five slots and writes them to the
	 * locked file, one node each, in the form loadLocked reads. The capacity is the total piece
	 * count, so the list never regrows. A write failure prints the trace.
	 */
	public static final void saveLock() {
		int weaponsSize = weapons.size();
		int breastsSize = breasts.size();
		int banglesSize = bangles.size();
		int amuletsSize = amulets.size();
		int ringsSize = rings.size();

		ArrayList<Integer> lockedPieces = new ArrayList<Integer>(weaponsSize + breastsSize + banglesSize + amuletsSize + ringsSize);

		GearPiece piece;

		for (int i = 0; i < weaponsSize; i++) {
			piece = weapons.get(i);
			if (piece.isLocked()) lockedPieces.add(piece.fileIndex);
		}
		for (int i = 0; i < breastsSize; i++) {
			piece = breasts.get(i);
			if (piece.isLocked()) lockedPieces.add(piece.fileIndex);
		}
		for (int i = 0; i < banglesSize; i++) {
			piece = bangles.get(i);
			if (piece.isLocked()) lockedPieces.add(piece.fileIndex);
		}
		for (int i = 0; i < amuletsSize; i++) {
			piece = amulets.get(i);
			if (piece.isLocked()) lockedPieces.add(piece.fileIndex);
		}
		for (int i = 0; i < ringsSize; i++) {
			piece = rings.get(i);
			if (piece.isLocked()) lockedPieces.add(piece.fileIndex);
		}

		// Two array slots per locked piece, because dataLine fills each entry starting at offset
		// i*2.
		String[] data = new String[lockedPieces.size() * 2];
		for (int i = 0; i < lockedPieces.size(); i++)
			FileData.dataLine("locked", lockedPieces.get(i), data, i * 2);

		try {
			new WriterTxt(DataLocator.pathToSettingFile(FILE_TXT_SETTING_LOCKED)).write(data, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tries each index from 1 to HERO_MAX_INDEX inclusive; loadHero returns null on any failure,
	 * so a missing or malformed file just leaves that index out of both collections.
	 */
	public static final void loadHeroes() {
		Hero hero;
		for (int i = 1; i <= Hero.HERO_MAX_INDEX; i++) {
			hero = loadHero(i);
			if (hero != null) {
				heroes.add(hero);
				indexToHero.put(hero.fileIndex, hero);
			}
		}
	}

	private static final Hero loadHero (int index) {
		try {
			Hero hero = new Hero();
			hero.fileIndex = index;

			ArrayList<Node> data = new ReaderTxt(DataLocator.pathToDataHeroFile(index)).getFileContents();
			Node node;
			String name;

			// Only awakening and attribute nodes are handled; other top-level names are ignored.
			for (int i=data.size()-1; i>=0; i--) {
				node = data.get(i);
				name = node.getName();
				switch (name) {
				case HERO_AWAKENINGS: parseHeroAwakenings(hero, node.getSubnodes());
					break;
				case HERO_ATTRIBUTES: parseHeroAttributes(hero, node.getSubnodes());
					break;
				}
			}

			// Rarity must already be parsed here, since it picks the background and frame at
			// rarity-1; a rarity outside the arrays throws, the catch below returns null, and the
			// hero is dropped.
			BufferedImage heroImg = ImageLoader.loadImageFromFile(DataLocator.pathToImageHeroPortraitFile(index), HERO_WIDTH, 130);
			BufferedImage img = new BufferedImage(RARITY_WIDTH, RARITY_HEIGHT, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = img.createGraphics();
			g2d.drawImage(Icons.imageHeroRarityBackground[hero.rarity-1], 0, 0, null);
			// The portrait is drawn at 2,2 and clipped to an 86x130 rounded rectangle with 15px
			// corners, so the rarity background shows as a border around it before the frame is
			// laid on top.
			g2d.setClip(new RoundRectangle2D.Double(2, 2, HERO_WIDTH, 130, 15, 15));
			g2d.drawImage(heroImg, 2, 2, null);
			g2d.setClip(null);
			g2d.drawImage(Icons.imageHeroRarityFrame[hero.rarity-1], 0, 0, null);
			g2d.dispose();
			hero.image = img;
			hero.imageBright = ImageManipulate.brighten(img, 50);
			return hero;
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	/**
	 * Any unknown attribute name throws EmptyException, which reaches loadHero's catch and drops
	 * the whole hero; a bad number does the same through NumberFormatException.
	 */
	private static final void parseHeroAttributes(Hero hero, ArrayList<Node> attributes) throws Exception {
		Node node;
		String name;

		for (int i=attributes.size()-1; i>=0; i--) {
			node = attributes.get(i);
			name = node.getName();
			switch (name) {
			case HERO_ATTRIBUTES_HP: hero.attributes[ATTRIBUTE_HP] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_ATK: hero.attributes[ATTRIBUTE_ATK] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_DEF: hero.attributes[ATTRIBUTE_DEF] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_CRIT_DMG: hero.attributes[ATTRIBUTE_CRIT_DMG] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_CRIT_RATE: hero.attributes[ATTRIBUTE_CRIT_RATE] = Float.parseFloat(node.getValue()); break;

			case HERO_ATTRIBUTES_ATK_SPEED: hero.attributes[ATTRIBUTE_ATK_SPEED] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_RAGE_REGEN_AUTO: hero.attributes[ATTRIBUTE_RAGE_REGEN_AUTO] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_HEALING_EFFECT: hero.attributes[ATTRIBUTE_HEALING_EFFECT] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_RAGE_REGEN: hero.attributes[ATTRIBUTE_RAGE_REGEN] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_COST: hero.attributes[ATTRIBUTE_COST] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_BLOCK: hero.attributes[ATTRIBUTE_BLOCK] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_REVIVAL_TIME: hero.attributes[ATTRIBUTE_REVIVAL_TIME] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_ATK_INTERVAL: hero.attributes[ATTRIBUTE_ATK_INTERVAL] = Float.parseFloat(node.getValue()); break;
			case HERO_ATTRIBUTES_M_RES: hero.attributes[ATTRIBUTE_M_RES] = Float.parseFloat(node.getValue()); break;

			case HERO_ATTRIBUTES_NAME: hero.name = node.getValue(); break;
			case HERO_ATTRIBUTES_FACTION:
				String value = node.getValue();

				// An empty faction value gives an empty array, which avoids parsing an empty split
				// result.
				if (value.isEmpty()) hero.factions = new int[0];

				else {
					// Comma-separated integers: "3,7" gives {3, 7}, but "3, 7" fails on the space
					// and drops the hero.
					String[] split = value.split(",");
					hero.factions = new int[split.length];
					for (int h=0; h<hero.factions.length; h++) hero.factions[h] = Integer.parseInt(split[h]);
				}
				break;
			case HERO_ATTRIBUTES_CLASS: hero.clazz = Integer.parseInt(node.getValue()); break;
			case HERO_ATTRIBUTES_RARITY: hero.rarity = Integer.parseInt(node.getValue()); break;

			default: throw new EmptyException();
			}
		}
	}

	private static final void parseHeroAwakenings(Hero hero, ArrayList<Node> attributes) throws Exception {
		// Array order follows node order, and every child must be named awakening or the hero is
		// rejected.
		hero.awakenings = new HeroAwakening[attributes.size()];
		Node node;
		int length = attributes.size();
		
		for (int i=0; i<length; i++) {
			node = attributes.get(i);
			if (!"awakening".equals(node.getName()))
				throw new EmptyException();
			
			hero.awakenings[i] = parseAwakening(node.getSubnodes());
		}
		
	}

	private static HeroAwakening parseAwakening (ArrayList<Node> data) throws Exception {
		HeroAwakening awakening = new HeroAwakening();
		Node node;
		String name;
		
		for (int i=data.size()-1; i>=0; i--) {
			node = data.get(i);
			name = node.getName();
			switch (name) {
				case "attribute": awakening.attribute = Integer.parseInt(node.getValue()); break;
				case "value": awakening.value = Float.parseFloat(node.getValue()); break;
				
				default: throw new EmptyException();
			}
		}
		
		// Rejects an awakening whose attribute or value is -1 after parsing, whether it was read
		// that way or never set by the loop.
		if (awakening.attribute == -1 || awakening.value == -1)
			throw new EmptyException();
		
		return awakening;
	}

	public static final void loadGear() {
		try {
			// A missing or unreadable folder gives null, and the early return also skips the
			// sorting below.
			File[] files = new File(DataLocator.pathToDataGearPieceFolder().toString()).listFiles();
			if (files == null) return;

			GearPiece gear;
			ArrayList<Node> data;
			int size;

			for (int i=0; i<files.length; i++) {
				gear = new GearPiece();
				// File names are expected as piece_<n>.txt; for example, piece_42.txt gives
				// fileIndex 42. A file whose name does not parse is skipped.
				try {
					gear.fileIndex = Integer.parseInt(files[i].getName().replace("piece_", "").replace(".txt", ""));
				} catch (NumberFormatException e) {
					continue;
				}
				// Every top-level node's subnodes are decoded into the same piece, so later nodes
				// can overwrite fields set by earlier ones.
				data = new ReaderTxt(files[i].getAbsolutePath()).getFileContents();
				size = data.size();

				for (int h=0; h<size; h++)
					decodeGear(data.get(h).getSubnodes(), gear);

				// A type that matches none of the five constants leaves the piece out of every
				// list.
				switch (gear.type) {
				case GEAR_TYPE_WEAPON: weapons.add(gear); break;
				case GEAR_TYPE_BREAST: breasts.add(gear); break;
				case GEAR_TYPE_BANGLE: bangles.add(gear); break;
				case GEAR_TYPE_AMULET: amulets.add(gear); break;
				case GEAR_TYPE_RING: rings.add(gear); break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Collections.sort is stable, so pieces with the same set keep their file listing order
		// after the descending set sort.
		SetComparator comparator = new SetComparator();
		Collections.sort(weapons, comparator);
		Collections.sort(breasts, comparator);
		Collections.sort(bangles, comparator);
		Collections.sort(amulets, comparator);
		Collections.sort(rings, comparator);
	}

	/**
	 * Unknown keys are ignored; the first parse failure silently ends decoding for this node list,
	 * and fields set before it are kept.
	 */
	private static final void decodeGear(ArrayList<Node> data, GearPiece gear) {
		Node node;
		String value;
		String key;

		try {
			int size = data.size();

			for (int i=0; i<size; i++) {
				node = data.get(i);
				key = node.getName();
				value = node.getValue();

				switch (key) {
				case "set": gear.set = Integer.parseInt(node.getValue()); break;
				case "rarity": gear.rarity = Integer.parseInt(node.getValue()); break;
				case "is_ancient": gear.isAncient = CheckBoolean.checkBoolean(key, value); break;
				case "variant_type": gear.variantType = Integer.parseInt(node.getValue()); break;
				case "exclusive_type": gear.exclusiveType = Integer.parseInt(node.getValue()); break;
				case "exclusive_value": gear.exclusiveValue = Integer.parseInt(node.getValue()); break;
				case "type":
					gear.type = Integer.parseInt(node.getValue());
					// Types below 3 get side 1 and the rest side 2; for example, type 2 gives side
					// 1 and type 3 gives side 2.
					gear.side = gear.type < 3 ? 1 : 2;
					break;

				// Stat index 0 is the main stat and indices 1 to 4 are the substats, each with a
				// parallel type and value entry.
				case "mainstat_type": gear.statType[0] = Integer.parseInt(node.getValue()); break;
				case "mainstat_value": gear.statValue[0] = Float.parseFloat(node.getValue()); break;
				case "substat_1_type": gear.statType[1] = Integer.parseInt(node.getValue()); break;
				case "substat_1_value": gear.statValue[1] = Float.parseFloat(node.getValue()); break;
				case "substat_2_type": gear.statType[2] = Integer.parseInt(node.getValue()); break;
				case "substat_2_value": gear.statValue[2] = Float.parseFloat(node.getValue()); break;
				case "substat_3_type": gear.statType[3] = Integer.parseInt(node.getValue()); break;
				case "substat_3_value": gear.statValue[3] = Float.parseFloat(node.getValue()); break;
				case "substat_4_type": gear.statType[4] = Integer.parseInt(node.getValue()); break;
				case "substat_4_value": gear.statValue[4] = Float.parseFloat(node.getValue()); break;
				}
			}

		} catch (Exception e) {}
	}

	public static final void loadLocked() {
		HashSet<Integer> lockedIndices = new HashSet<Integer>(1867);

		try {
			ArrayList<Node> data = new ReaderTxt(DataLocator.pathToSettingFile(FILE_TXT_SETTING_LOCKED)).getFileContents();
			int size = data.size();

			// Each node's value is read as a piece fileIndex; duplicates collapse in the set.
			for (int i=0; i<size; i++)
				lockedIndices.add(Integer.parseInt(data.get(i).getValue()));

		} catch (Exception e) {
			// A missing or malformed lock file ends the process, since locking is otherwise not
			// applied.
			e.printStackTrace();
			System.exit(0);
		}

		GearPiece piece;
		for (int i=weapons.size()-1; i>=0; i--) {
			piece = weapons.get(i);
			// Only locks matching pieces; pieces not listed are left as they are, not unlocked.
			if (lockedIndices.contains(piece.fileIndex)) piece.lock();
		}
		for (int i=breasts.size()-1; i>=0; i--) {
			piece = breasts.get(i);
			if (lockedIndices.contains(piece.fileIndex)) piece.lock();
		}
		for (int i=bangles.size()-1; i>=0; i--) {
			piece = bangles.get(i);
			if (lockedIndices.contains(piece.fileIndex)) piece.lock();
		}
		for (int i=amulets.size()-1; i>=0; i--) {
			piece = amulets.get(i);
			if (lockedIndices.contains(piece.fileIndex)) piece.lock();
		}
		for (int i=rings.size()-1; i>=0; i--) {
			piece = rings.get(i);
			if (lockedIndices.contains(piece.fileIndex)) piece.lock();
		}
	}
}
