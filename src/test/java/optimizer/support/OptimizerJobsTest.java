/*
 * Drives the optimizer's features through its own Swing windows, in one shared run started once in
 * @BeforeAll. Startup rebuilds wor_optimizer from the sample hero and piece data, captures stdout
 * and stderr, calls Optimizer_Main.main and waits until the main frame is showing. Tests run in
 * method-name order, o01 to o12 and then the two rule tests. They share the static state in Data
 * and OptimizerData, so later tests see what earlier ones saved, locked, selected or deleted.
 * Every read or change of Swing state goes through edt or run. Actions that open a popup or dialog
 * are queued with later, which leaves the test thread free to find the window with window() and
 * operate it.
 */
package optimizer.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import element.button.icon.ButtonClose;
import element.text.MyTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.data.ingame.Hero;
import optimizer.dialog.gearChange.GearChangeDialog;
import optimizer.dialog.gearChooser.GearChooserDialog;
import optimizer.dialog.heroChooser.HeroChooserDialog;
import optimizer.gui.Mainframe;
import optimizer.gui.Tab;
import optimizer.gui.gear.add.AddPanel;
import optimizer.gui.gear.add.SaveButton;
import optimizer.gui.gear.gallery.GalleryPanel;
import optimizer.gui.gear.gallery.GearPieceDisplay;
import optimizer.gui.gear.gallery.SetPanel;
import optimizer.gui.gear.input.manual.ManualInputPanel;
import optimizer.gui.gear.input.preview.PreviewPanel;
import optimizer.gui.gear.manage.ManagePanel;
import optimizer.gui.gear.viewer.GearPiecePanel;
import optimizer.gui.hero.gallery.FactionPanel;
import optimizer.gui.hero.viewer.HeroDisplay;
import optimizer.gui.optimizer.input.InputPanel;
import optimizer.gui.optimizer.logic.OptimizerData;
import optimizer.gui.optimizer.logic.ThreadOptimizer;
import optimizer.gui.optimizer.logic.ThreadResultCollector;
import optimizer.gui.optimizer.result.BuildsPanel;
import optimizer.gui.optimizer.viewer.ViewerPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import shared.data.DataLocator;
import shared.dialog.popup.DecisionPopup;
import shared.dialog.popup.MessagePopup;
import shared.interfaces.HeroFactions;

import txt.Node;
import txt.ReaderTxt;

/**
 * The optimizer's jobs, started once through Optimizer_Main on a copy of stubs/sampledata in
 * $LOCALAPPDATA (set by the build), then driven through its own windows, in job order.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class OptimizerJobsTest {

	/**
	 * This holds the stdout captured during startup; o01 looks in it for the "-1" line.
	 */
	private static String startOutput;

	@BeforeAll
	static void start() throws Exception {
		// Path.of throws NullPointerException when LOCALAPPDATA is not set.
		final Path folder = Path.of(System.getenv("LOCALAPPDATA"), "wor_optimizer");
		// Leftovers from an earlier run are deleted children-first, so file indices and locks
		// start from the sample set alone.
		if (Files.exists(folder))
			try (Stream<Path> old = Files.walk(folder)) { old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
		for (String kind : new String[] {"hero", "piece"}) {
			final Path to = Files.createDirectories(folder.resolve("data").resolve(kind));
			for (File file : new File("stubs/sampledata/data/" + kind).listFiles())
				Files.copy(file.toPath(), to.resolve(file.getName()));
		}
		// Only piece 3 ends up locked (checked in o01); the entry 99 marks no loaded piece.
		Files.writeString(folder.resolve("locked.txt"), "#>locked_1\n3\n#>locked_2\n99\n");

		final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		final PrintStream stdout = System.out, stderr = System.err;
		// Autoflushing streams keep the captured text current when stderr is read for a failure
		// message.
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		try {
			Optimizer_Main.main(new String[0]);
			// If the frame does not show within 15 seconds, the failure message is the captured
			// stderr.
			waitFor(() -> Data.mainframe != null && Data.mainframe.isShowing(), () -> err.toString());
		} finally {
			// The original streams are restored in finally, so later tests print to the console
			// even if startup fails.
			System.setOut(stdout);
			System.setErr(stderr);
		}
		startOutput = out.toString();
	}

	// Jobs

	@Test
	void o01StartLoadsDataLocksAndShowsTheWindow() {
		assertEquals(8, Data.heroes.size());
		// These are the sizes of the per-type piece lists built from the sample data, 24 pieces in
		// all.
		assertEquals(List.of(5, 5, 4, 5, 5), Data.gearPieces.stream().map(List::size).toList());
		assertEquals(List.of(3), allPieces().filter(GearPiece::isLocked).map(p -> p.fileIndex).toList());
		assertTrue(startOutput.lines().anyMatch("-1"::equals));
		assertTrue(Data.mainframe.isShowing());
		// Three tabs appear on the main frame: the code refers to TAB_GEAR, TAB_HERO and
		// TAB_OPTIMIZER.
		assertEquals(3, tabs(Data.mainframe).getTabCount());
	}

	@Test
	void o02AddByHandChecksSavesAndShowsThePiece() throws Exception {
		final AddPanel add = one(Data.mainframe, AddPanel.class);
		final ManualInputPanel manual = one(add, ManualInputPanel.class);
		final SaveButton save = one(add, SaveButton.class);
		assertPopup("No gear type (weapon, breast, bangle, amulet, ring) selected.", save::doClick);
		// Index 24 is the index the valid save below receives, so a refused save must not have
		// written that file.
		assertFalse(pieceFile(24).exists());

		final GearPiece given = piece(1, 3, 7);
		given.rarity = 4;
		run(() -> manual.setGearPiece(given));
		// Emptying Substat2 is reported as Attribute 3, so this field is the third of the five
		// attributes, counting Mainstat as the first.
		run(() -> field(manual, "Substat2").setText(""));
		assertPopup("Invalid attribute value selected (Attribute 3).", save::doClick);
		// The preview drops only a trailing ".0".
		run(() -> { field(manual, "Mainstat").setText("2.05"); field(manual, "Substat1").setText("8.05"); });
		assertTrue(edt(() -> texts(one(add, PreviewPanel.class))).containsAll(List.of("2.05", "  8.05 %")));
		// Reloading the given piece restores Substat2 and the original values before the saved
		// value is typed.
		run(() -> manual.setGearPiece(given));
		run(() -> field(manual, "Mainstat").setText("321"));
		assertEquals(321f, edt(() -> one(one(add, PreviewPanel.class), GearPiecePanel.class).getGearPiece().statValue[0]));
		run(save::doClick);

		// The new piece is appended to the end of Data.weapons.
		final GearPiece saved = Data.weapons.get(Data.weapons.size() - 1);
		assertEquals(24, saved.fileIndex);
		final Map<String, String> file = pieceData(24);
		// Rarity 4 comes from the given piece; the typed 321 is written back as the float text
		// "321.0".
		assertEquals(List.of("4", "1", "3", "321.0", "7"), List.of(file.get("rarity"), file.get("type"), file.get("set"), file.get("mainstat_value"), file.get("variant_type")));
		assertNotNull(tile(saved));
	}

	@Test
	void o04GallerySetsExpandAndCollapse() throws Exception {
		showGear(0);
		// The first gallery in the ManagePanel tree is taken here, with the weapons tab selected
		// just before.
		final GalleryPanel<?> weapons = all(one(Data.mainframe, ManagePanel.class), GalleryPanel.class).get(0);
		// The tiles are collected once, so each check below tests the same component objects.
		final List<? extends JComponent> tiles = all(weapons, GearPieceDisplay.class).stream().map(JComponent.class::cast).toList();
		assertFalse(tiles.isEmpty());
		run(button(weapons, "Collapse all")::doClick);
		assertTrue(edt(() -> tiles.stream().noneMatch(Component::isShowing)));
		run(button(weapons, "Expand all")::doClick);
		assertTrue(edt(() -> tiles.stream().allMatch(Component::isShowing)));

		final SetPanel<?> set1 = one(weapons, SetPanel.class);
		run(one(set1, JToggleButton.class)::doClick);
		final List<Component> inSet1 = all(set1, GearPieceDisplay.class).stream().map(Component.class::cast).toList();
		// After one set's toggle is clicked, a tile shows exactly when it is not in that set: only
		// set 1 collapses.
		assertTrue(edt(() -> tiles.stream().allMatch(t -> t.isShowing() != inSet1.contains(t))));
		// A second click expands set 1 again, so later tests find every tile showing.
		run(one(set1, JToggleButton.class)::doClick);
	}

	@Test
	void o05ClickingTheImageLocksAndUnlockAllUnlocks() throws Exception {
		showGear(0);
		final GearPiece piece = Data.weapons.get(0);
		// The point (30, 30) inside the tile hits the component that receives the lock click;
		// press events are sent straight to it.
		final Component image = edt(() -> SwingUtilities.getDeepestComponentAt(tile(piece), 30, 30));
		final boolean wasLocked = piece.isLocked();
		mouse(image, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		// Each press toggles the lock, so two presses return the piece to its starting state.
		assertEquals(!wasLocked, piece.isLocked());
		mouse(image, MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1);
		assertEquals(wasLocked, piece.isLocked());
		// One piece is locked first so that "Unlock all" has something to clear.
		run(piece::lock);
		run(button(one(Data.mainframe, ManagePanel.class), "Unlock all gear pieces")::doClick);
		assertTrue(allPieces().noneMatch(GearPiece::isLocked));
	}

	@Test
	void o06EditSavesOverTheFileEscapeKeepsAndOptimizingBlocks() throws Exception {
		final GearPiece old = Data.breasts.stream().filter(p -> p.rarity == 5).findFirst().get();
		final AbstractButton tile = tile(old);
		// The flag is written on the EDT, which the tile's click handler reads.
		run(() -> Data.isOptimizing = true);
		assertPopup("Can't edit gear during optimization.", tile::doClick);
		run(() -> Data.isOptimizing = false);

		// The click is queued with later so this thread can find and drive the dialog; open
		// completes when the click handler returns.
		CompletableFuture<Void> open = later(tile::doClick);
		GearChangeDialog dialog = window(GearChangeDialog.class);
		run(() -> field(dialog, "Mainstat").setText("999"));
		// Escape on the root pane leaves without saving: the tile still holds the same piece
		// object, despite the typed 999.
		key(dialog.getRootPane(), KeyEvent.VK_ESCAPE);
		open.get(10, TimeUnit.SECONDS);
		assertSame(old, ((GearPieceDisplay) tile).getGearPiece());

		// The piece is locked before the edit so the edited copy can be checked for the lock
		// afterwards.
		run(old::lock);
		open = later(tile::doClick);
		window(GearChangeDialog.class);
		final List<JComboBox> types = all(dialog, JComboBox.class);
		// Selecting index 0 in the fifth type box is refused as Attribute 5, and the dialog stays
		// open.
		run(() -> types.get(4).setSelectedIndex(0));
		assertPopup("Invalid attribute type selected (Attribute 5).", button(dialog, "Save")::doClick);
		assertTrue(dialog.isShowing());
		run(() -> {
			types.get(4).setSelectedIndex(old.statType[4]);
			field(dialog, "Mainstat").setText("123");
			// The set list is zero-based while set numbers start at 1: a piece in set 2 selects
			// index 2, and the file stores set 3.
			one(dialog, JList.class).setSelectedIndex(old.set);
		});
		run(button(dialog, "Save")::doClick);
		open.get(10, TimeUnit.SECONDS);
		// The edited piece is a new object appended to the list. It replaces the old one, whose
		// tile disappears, and is written over the old file index.
		final GearPiece edited = Data.breasts.get(Data.breasts.size() - 1);
		assertNotSame(old, edited);
		assertFalse(Data.breasts.contains(old));
		assertNull(tile(old));
		final Map<String, String> file = pieceData(old.fileIndex);
		assertEquals(List.of("5", String.valueOf(old.set + 1), "123.0"), List.of(file.get("rarity"), file.get("set"), file.get("mainstat_value")));
		assertTrue(edited.isLocked());
		// The tile moved to the edited piece's set; the Add form keeps its own type (a weapon, o02).
		final GalleryPanel<?> breasts = all(one(Data.mainframe, ManagePanel.class), GalleryPanel.class).get(1);
		// Set panels are indexed from 0 for set 1, so set n sits at position n - 1.
		assertSame(all(breasts, SetPanel.class).get(edited.set - 1), edt(() -> SwingUtilities.getAncestorOfClass(SetPanel.class, tile(edited))));
		assertEquals(1, edt(() -> one(Data.mainframe.getGearPanel(), ManualInputPanel.class).getGearPiece().type));
		// The unlock leaves the edited piece free for the optimizer runs in o11 and o12.
		run(edited::unlock);
	}

	@Test
	void o07DeleteRemovesFileDataAndTile() throws Exception {
		showGear(3);
		final GearPiece piece = Data.amulets.get(0);
		assertTrue(pieceFile(piece.fileIndex).exists());
		// The Delete key pressed on the tile removes the file, the list entry and the tile in one
		// step.
		key(tile(piece), KeyEvent.VK_DELETE);
		assertFalse(pieceFile(piece.fileIndex).exists());
		assertFalse(Data.amulets.contains(piece));
		assertNull(tile(piece));
	}

	@Test
	void o08HeroesGalleryHeaderFollowsScrollAndFactionsCollapse() throws Exception {
		show(Mainframe.TAB_HERO);
		// The hero gallery shares its simple name with the gear gallery, hence the full name here.
		final optimizer.gui.hero.gallery.GalleryPanel<?> gallery = one(Data.mainframe, optimizer.gui.hero.gallery.GalleryPanel.class);
		final JLabel header = one(gallery.getColumnHeader(), JLabel.class);
		final List<Component> factions = all(gallery, FactionPanel.class).stream().map(Component.class::cast).toList();
		// At first the header shows the name at index 1 of HERO_FACTION_NAMES, so factions are
		// numbered from 1 and faction f is panel f - 1.
		waitFor(() -> HeroFactions.HERO_FACTION_NAMES[1].equals(header.getText()), header::getText);
		for (int faction : new int[] {3, 1, 4}) {
			// Scrolling each faction's top to the top of the view, in the order 3, 1, 4, checks
			// that the header follows in both directions.
			run(() -> gallery.getVerticalScrollBar().setValue(factions.get(faction - 1).getY()));
			assertEquals(HeroFactions.HERO_FACTION_NAMES[faction], edt(header::getText));
		}
		final List<Component> heroes = all(gallery, HeroDisplay.class).stream().map(Component.class::cast).toList();
		assertFalse(heroes.isEmpty());
		run(button(gallery, "Collapse all")::doClick);
		assertTrue(edt(() -> heroes.stream().noneMatch(Component::isShowing)));
		run(button(gallery, "Expand all")::doClick);
		assertTrue(edt(() -> heroes.stream().allMatch(Component::isShowing)));
	}

	@Test
	void o09HeroChooserSetsTheHeroAndShowsItsAttributes() throws Exception {
		show(Mainframe.TAB_OPTIMIZER);
		final InputPanel input = one(Data.mainframe, InputPanel.class);
		final AbstractButton heroButton = (AbstractButton) one(input, HeroDisplay.class);
		CompletableFuture<Void> open = later(heroButton::doClick);
		key(window(HeroChooserDialog.class).getRootPane(), KeyEvent.VK_ESCAPE);
		open.get(10, TimeUnit.SECONDS);
		// No hero must be chosen before this test for Escape to leave OptimizerData.hero null.
		assertNull(OptimizerData.hero);

		open = later(heroButton::doClick);
		final HeroChooserDialog chooser = window(HeroChooserDialog.class);
		final Hero hero = Data.heroes.get(0);
		run(all(chooser, HeroDisplay.class).stream().filter(h -> h.getHero() == hero).map(AbstractButton.class::cast).findFirst().get()::doClick);
		open.get(10, TimeUnit.SECONDS);
		assertSame(hero, OptimizerData.hero);
		// These are the first sample hero's values, shown on the input panel after choosing.
		assertTrue(edt(() -> texts(input)).containsAll(List.of("18500", "620", "880")));
	}

	@Test
	void o10InputTabsStoreRestrictionsSetsAndPresets() throws Exception {
		final optimizer.gui.optimizer.input.tab.Tab tab = inputTab();
		// Each entry is "row column text" and selects field row * 8 + column, so "2 4 50" fills
		// field 20.
		fields(tab, "0 0 1000", "1 1 900", "2 4 50", "3 1 80");
		run(tab.getTabContent(0)::setData);
		// Blank fields are not stored alike: cell [1][0] becomes Float.MAX_VALUE, while cell
		// [3][0] below becomes NaN.
		assertEquals(List.of(1000f, 900f, 50f, 80f, Float.MAX_VALUE), List.of(OptimizerData.attributes[0][0], OptimizerData.attributes[1][1], OptimizerData.attributes[2][4], OptimizerData.attributes[3][1], OptimizerData.attributes[1][0]));
		assertTrue(Float.isNaN(OptimizerData.attributes[3][0]));

		sets(tab, "Unselect All");
		assertTrue(OptimizerData.leftSets.isEmpty() && OptimizerData.rightSets.isEmpty());
		sets(tab, "Select All");
		// With everything selected, the left side offers 17 sets and the right side 27.
		assertEquals(List.of(17, 27), List.of(OptimizerData.leftSets.size(), OptimizerData.rightSets.size()));

		final GearPiece chosen = Data.weapons.get(1);
		// The first gear display in tab content 2 is the slot stored in
		// OptimizerData.gearPieces[0], as the check after setData shows.
		final GearPieceDisplay weaponButton = one(tab.getTabContent(2), GearPieceDisplay.class);
		final CompletableFuture<Void> open = later(((AbstractButton) weaponButton)::doClick);
		final GearChooserDialog chooser = window(GearChooserDialog.class);
		run(all(chooser, GearPieceDisplay.class).stream().filter(d -> d.getGearPiece() == chosen).map(AbstractButton.class::cast).findFirst().get()::doClick);
		open.get(10, TimeUnit.SECONDS);
		run(tab.getTabContent(2)::setData);
		assertEquals(List.of(chosen), Arrays.asList(OptimizerData.gearPieces[0]));
		// The close button empties the slot's display; OptimizerData is not stored again
		// afterwards.
		run(one(tab.getTabContent(2), ButtonClose.class)::doClick);
		assertNull(weaponButton.getGearPiece());
	}

	@Test
	void o11OptimizeRefusesMissingInputAndAborts() throws Exception {
		final optimizer.gui.optimizer.input.tab.Tab tab = inputTab();
		final InputPanel input = one(Data.mainframe, InputPanel.class);
		final AbstractButton optimize = button(input, "Optimize");
		final HeroDisplay heroButton = one(input, HeroDisplay.class);
		// With no hero, Optimize raises a DecisionPopup rather than a MessagePopup, so it is
		// closed here with its Abort button.
		run(heroButton::clearHero);
		final CompletableFuture<Void> refused = later(optimize::doClick);
		final DecisionPopup decision = window(DecisionPopup.class);
		assertTrue(edt(() -> texts(decision)).contains("Please select a hero to optimize."));
		run(button(decision, "Abort")::doClick);
		refused.get(10, TimeUnit.SECONDS);

		run(() -> heroButton.setHero(Data.heroes.get(1)));
		// Calling fields with no entries only clears every field.
		fields(tab);
		assertPopup("At least one attribute is required to have an importance set.", optimize::doClick);
		// An entry in row 3 satisfies the importance check, so row 3 holds the attribute
		// importances.
		fields(tab, "3 1 50");
		run(button(tab.getTabContent(1), "Unselect All")::doClick);
		assertPopup("At least one left side set must be selected.", optimize::doClick);
		sets(tab, "Select All");
		// Locked pieces are left out of the input, so locking every weapon leaves none to match.
		run(() -> Data.weapons.forEach(GearPiece::lock));
		assertPopup("No Weapons are matching the optimizer input.", optimize::doClick);
		run(() -> Data.weapons.forEach(GearPiece::unlock));
		// The rings are kept in a copy so they can be put back after the empty-type check.
		final List<GearPiece> rings = new ArrayList<>(Data.rings);
		run(Data.rings::clear);
		assertPopup("At least one gear piece of every type (weapon, breast, bangle, amulet, ring) is required.", optimize::doClick);

		// Many equal copies make a run long enough to abort.
		run(() -> { Data.rings.addAll(rings); Data.gearPieces.forEach(list -> list.addAll(copies(list, 10))); });
		final JProgressBar progress = one(input, JProgressBar.class);
		// The same button starts a run and, while one is running, aborts it.
		run(optimize::doClick);
		assertEquals("Abort", edt(optimize::getText));
		// Progress above zero shows that the run has started before the abort click.
		waitFor(() -> progress.getValue() > 0, () -> "no progress");
		assertTrue(Data.isOptimizing);
		run(optimize::doClick);
		waitFor(() -> !Data.isOptimizing, () -> "still optimizing");
		assertEquals(List.of("Optimize", "Ready"), edt(() -> List.of(optimize.getText(), progress.getString())));
		// An aborted run leaves no visible result lines.
		assertTrue(resultLines(0).isEmpty());
		// The copies are the only pieces with file indices from 1000 up, so removing them restores
		// the sample lists.
		run(() -> Data.gearPieces.forEach(list -> list.removeIf(p -> p.fileIndex >= 1000)));
	}

	@Test
	void o12ResultsRankSelectCompareAndLock() throws Exception {
		final optimizer.gui.optimizer.input.tab.Tab tab = inputTab();
		final InputPanel input = one(Data.mainframe, InputPanel.class);
		run(() -> one(input, HeroDisplay.class).setHero(Data.heroes.get(0)));
		fields(tab, "3 1 100");
		sets(tab, "Select All");
		run(button(input, "Optimize")::doClick);
		// Both conditions are needed: results may still be filling while the run is active.
		waitFor(() -> !Data.isOptimizing && !resultLines(0).isEmpty(), () -> "no results");

		final ViewerPanel viewer = one(Data.mainframe, ViewerPanel.class);
		final List<GearPiecePanel> shown = all(viewer, GearPiecePanel.class);
		assertFalse(shown.isEmpty());
		for (int setType = 0; setType < 2; setType++) {
			final List<Container> lines = resultLines(setType);
			assertTrue(lines.size() <= OptimizerData.resultAmount);
			// The fourth nonblank label of a line is its ATK, the value the importance in row 3
			// column 1 weighs; the lines must be sorted by it, highest first.
			final List<Float> atk = edt(() -> lines.stream().map(l -> Float.parseFloat(texts(l).get(3))).toList());
			for (int i = 1; i < atk.size(); i++)
				assertTrue(atk.get(i - 1) >= atk.get(i), atk::toString);
			run(button(lines.get(0), "Select")::doClick);
			// Panels 2 to 4 hold the gear types 3 to 5, the side-2 types in piece(). In results
			// tab 0 all three share one set, and in tab 1 they do not.
			final Set<Integer> rightSets = edt(() -> shown.subList(2, 5).stream().map(p -> p.getGearPiece().set).collect(Collectors.toSet()));
			assertEquals(setType == 0, rightSets.size() == 1);
		}

		final List<Container> lines = resultLines(0);
		run(button(lines.get(0), "Select")::doClick);
		final List<String> before = edt(() -> texts(viewer));
		// Hovering a line previews that build in the viewer; leaving restores the selected build.
		mouse(lines.get(lines.size() - 1), MouseEvent.MOUSE_ENTERED, 0);
		assertFalse(before.equals(edt(() -> texts(viewer))));
		mouse(lines.get(lines.size() - 1), MouseEvent.MOUSE_EXITED, 0);
		assertEquals(before, edt(() -> texts(viewer)));

		run(button(viewer, "Lock all")::doClick);
		assertTrue(shown.stream().allMatch(p -> p.getGearPiece().isLocked()));
		run(button(viewer, "Unlock all")::doClick);
		assertTrue(shown.stream().noneMatch(p -> p.getGearPiece().isLocked()));
	}

	// Rules the jobs rest on

	@Test
	void ruleCheckNamesTheFirstFaultOfAPiece() throws Exception {
		// check(null) runs on the EDT because a failing check opens a popup; a valid piece passes
		// silently.
		assertTrue(edt(() -> piece(2, 1, 0).check(null)));
		final Map<String, GearPiece> faults = new HashMap<>();
		faults.put("No gear set selected.", piece(2, 0, 0));
		final GearPiece exclusive = piece(2, 1, 0);
		// Exclusive type 1 combined with variant 0 is reported as a missing exclusive type.
		exclusive.exclusiveType = 1;
		faults.put("No exclusive type selected.", exclusive);
		final GearPiece type = piece(2, 1, 0);
		type.statType[2] = 12;
		faults.put("Invalid attribute type selected (Attribute 3).", type);
		final GearPiece value = piece(2, 1, 0);
		value.statValue[1] = 34;
		faults.put("Invalid attribute value selected (Attribute 2).", value);
		for (Map.Entry<String, GearPiece> fault : faults.entrySet()) {
			final AtomicReference<Boolean> passed = new AtomicReference<>();
			// Each failing check is run through assertPopup, and its return value is kept to
			// assert false afterwards.
			assertPopup(fault.getKey(), () -> passed.set(fault.getValue().check(null)));
			assertFalse(passed.get(), fault.getKey());
		}
	}

	@Test
	void ruleANewBestRanksTheKeptBuildsAgain() throws Exception {
		// HP and ATK weigh alike. Against (100, 100) the run keeps (150, 45) below it; against the
		// new best (100, 400) it ranks above (100, 100), and once the list is full, (110, 100),
		// which beats (100, 100), takes the last place.
		OptimizerData.hero = new Hero();
		// Every restriction and importance cell is first cleared to NaN, so only the two
		// importances set next count.
		for (float[] row : OptimizerData.attributes)
			Arrays.fill(row, Float.NaN);
		OptimizerData.attributes[3][0] = OptimizerData.attributes[3][1] = 1;
		// Slots 2 to 5 get one fixed piece each with zero stats, so the weapon alone decides each
		// build's ranking.
		for (int type = 2; type <= 5; type++)
			OptimizerData.gearPieces[type - 1] = new GearPiece[] {piece(type, type == 2 ? 2 : 1, 0, 0)};
		// The run has 11 weapons in all: 3 listed here, 7 from ATK 300 to 360, and the last (110,
		// 100). The expected result holds 10 lines, and (100, 100) is the one dropped.
		final List<GearPiece> weapons = new ArrayList<>(List.of(piece(1, 1, 100, 100), piece(1, 1, 150, 45), piece(1, 1, 100, 400)));
		for (int atk = 300; atk <= 360; atk += 10)
			weapons.add(piece(1, 1, 100, atk));
		weapons.add(piece(1, 1, 110, 100));
		// The run takes the weapons from last to first.
		Collections.reverse(weapons);
		final InputPanel input = one(Data.mainframe, InputPanel.class);
		// The optimizer and the collector are run synchronously on the test thread, so the results
		// are complete when the check reads them.
		final ThreadOptimizer thread = new ThreadOptimizer(weapons.toArray(new GearPiece[0]), 0, input);
		thread.run();
		new ThreadResultCollector(input, thread).run();
		assertEquals(List.of("100 400", "100 360", "100 350", "100 340", "100 330", "100 320", "100 310", "100 300", "150 45", "110 100"),
				edt(() -> resultLines(0).stream().map(l -> texts(l).get(1) + " " + texts(l).get(3)).toList()));
	}

	// Helpers

	private static GearPiece piece(final int type, final int set, final int variant) {
		final GearPiece piece = new GearPiece();
		piece.type = type;
		// Types 1 and 2 get side 1; all other types get side 2.
		piece.side = type < 3 ? 1 : 2;
		piece.set = set;
		piece.variantType = variant;
		// These five types and values are ones check accepts, as the rule test's valid piece
		// shows.
		final int[] types = {2, 5, 6, 10, 1};
		final float[] values = {500, 8, 12, 9, 800};
		for (int i = 0; i < 5; i++) {
			piece.statType[i] = types[i];
			piece.statValue[i] = values[i];
		}
		return piece;
	}

	/** A piece with flat HP and ATK only. */
	private static GearPiece piece(final int type, final int set, final float hp, final float atk) {
		final GearPiece piece = piece(type, set, 0);
		// New arrays are assigned, so only flat HP and ATK remain and the other three attributes
		// are zero.
		piece.statType = new int[] {1, 2, 0, 0, 0};
		piece.statValue = new float[] {hp, atk, 0, 0, 0};
		return piece;
	}

	private static List<GearPiece> copies(final List<GearPiece> pieces, final int times) {
		final List<GearPiece> copies = new ArrayList<>();
		for (int i = 0; i < times; i++)
			for (GearPiece p : pieces) {
				final GearPiece copy = piece(p.type, p.set, 0);
				// The copies share the original's stat arrays; no code here changes them
				// afterwards.
				copy.statType = p.statType;
				copy.statValue = p.statValue;
				// Indices start at 1000 and rise with each copy, which keeps them unique and easy
				// to remove in o11.
				copy.fileIndex = 1000 + copies.size();
				copies.add(copy);
			}
		return copies;
	}

	private static Stream<GearPiece> allPieces() {
		return Data.gearPieces.stream().flatMap(List::stream);
	}

	private static File pieceFile(final int index) {
		return new File(DataLocator.pathToDataGearPieceFile(index));
	}

	private static Map<String, String> pieceData(final int index) {
		final Map<String, String> values = new HashMap<>();
		// The fields of a piece are the subnodes of the file's first top-level node, keyed by
		// name.
		for (Node node : new ReaderTxt(pieceFile(index).getPath()).getFileContents().get(0).getSubnodes())
			values.put(node.getName(), node.getValue());
		return values;
	}

	private static AbstractButton tile(final GearPiece piece) throws Exception {
		// Pieces are matched by identity; null means no manage tile shows the piece, which the
		// delete and edit tests rely on.
		return edt(() -> all(one(Data.mainframe, ManagePanel.class), GearPieceDisplay.class).stream()
				.filter(d -> d.getGearPiece() == piece).map(AbstractButton.class::cast).findFirst().orElse(null));
	}

	private static List<Container> resultLines(final int setType) throws Exception {
		return edt(() -> {
			final JTabbedPane tab = one(one(Data.mainframe, BuildsPanel.class), JTabbedPane.class);
			return all(tab.getComponentAt(setType), AbstractButton.class).stream()
					.filter(b -> "Select".equals(b.getText()) && b.getParent().isVisible()).map(Component::getParent).toList();
		});
	}

	private static optimizer.gui.optimizer.input.tab.Tab inputTab() throws Exception {
		show(Mainframe.TAB_OPTIMIZER);
		return one(Data.mainframe, optimizer.gui.optimizer.input.tab.Tab.class);
	}

	/** Clears all restriction fields, then types each "row column text". */
	private static void fields(final optimizer.gui.optimizer.input.tab.Tab tab, final String... entries) throws Exception {
		run(() -> {
			final List<MyTextField> fields = all(tab.getTabContent(0), MyTextField.class);
			fields.forEach(f -> f.setText(""));
			for (String entry : entries) {
				final String[] e = entry.split(" ");
				// Each row is assumed to hold 8 fields in tree order, e.g. "3 1 80" selects field
				// 25.
				fields.get(Integer.parseInt(e[0]) * 8 + Integer.parseInt(e[1])).setText(e[2]);
			}
		});
	}

	/** Clicks the button of both sides, then stores the sets tab. */
	private static void sets(final optimizer.gui.optimizer.input.tab.Tab tab, final String button) throws Exception {
		run(() -> {
			// Both sides have a button with this text, so every match is clicked before the tab is
			// stored.
			all(tab.getTabContent(1), AbstractButton.class).stream().filter(b -> button.equals(b.getText())).forEach(AbstractButton::doClick);
			tab.getTabContent(1).setData();
		});
	}

	private static Tab tabs(final Container root) {
		// This returns the first Tab in tree order, which for a container is its own tab bar.
		return one(root, Tab.class);
	}

	private static void show(final int tab) throws Exception {
		run(() -> {
			tabs(Data.mainframe).setSelectedIndex(tab);
			// Validation lays out the newly shown tab before the test checks visibility or
			// positions.
			Data.mainframe.validate();
		});
	}

	private static void showGear(final int type) throws Exception {
		run(() -> {
			tabs(Data.mainframe).setSelectedIndex(Mainframe.TAB_GEAR);
			tabs(Data.mainframe.getGearPanel()).setSelectedIndex(0);
			// All three tab levels are selected so that the chosen type's gallery is actually
			// showing.
			tabs(one(Data.mainframe, ManagePanel.class)).setSelectedIndex(type);
			Data.mainframe.validate();
		});
	}

	private static MyTextField field(final Container root, final String placeholder) {
		// Fields are identified by their placeholder text, stored as a client property.
		return all(root, MyTextField.class).stream().filter(f -> placeholder.equals(f.getClientProperty("JTextField.placeholderText"))).findFirst().get();
	}

	/** The button with this text or tooltip. */
	private static AbstractButton button(final Container root, final String name) {
		// get() throws when nothing matches, which fails the test at the missing button.
		return all(root, AbstractButton.class).stream().filter(b -> name.equals(b.getText()) || name.equals(b.getToolTipText())).findFirst().get();
	}

	private static List<String> texts(final Container root) {
		// Null and empty labels are dropped, so indexes such as get(3) count only the labels that
		// show text.
		return all(root, JLabel.class).stream().map(JLabel::getText).filter(t -> t != null && !t.isEmpty()).toList();
	}

	/**
	 * The search is depth-first and puts the root before its children, so one() returns the first
	 * match in that order.
	 */
	private static <T> List<T> all(final Component root, final Class<T> type) {
		final List<T> found = new ArrayList<>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container container)
			for (Component child : container.getComponents())
				found.addAll(all(child, type));
		return found;
	}

	private static <T> T one(final Component root, final Class<T> type) {
		return all(root, type).get(0);
	}

	private static void mouse(final Component target, final int id, final int button) throws Exception {
		// Button 0 means no button mask, which suits enter and exit events; all events are placed
		// at (5, 5).
		run(() -> target.dispatchEvent(new MouseEvent(target, id, 0, button == 0 ? 0 : InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, button)));
	}

	private static void key(final Component target, final int code) throws Exception {
		// Only KEY_PRESSED is sent, with no typed or released event.
		run(() -> target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Runs the action, which shows a message popup, and closes the popup with its button. */
	private static void assertPopup(final String text, final Runnable action) throws Exception {
		// The action is queued on the EDT because it may block while the popup is open.
		final CompletableFuture<Void> done = later(action);
		final MessagePopup popup = window(MessagePopup.class);
		// The texts are read before Ok is clicked, while the popup is still showing; the assertion
		// comes after done, so a failure cannot leave the EDT blocked.
		final List<String> texts = edt(() -> texts(popup));
		run(button(popup, "Ok")::doClick);
		done.get(10, TimeUnit.SECONDS);
		assertTrue(texts.contains(text), texts::toString);
	}

	private static <T extends Window> T window(final Class<T> type) throws Exception {
		final AtomicReference<T> found = new AtomicReference<>();
		waitFor(() -> {
			// The window list is searched on the EDT, and the first showing window of the type is
			// taken.
			Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).findFirst().ifPresent(w -> found.set(type.cast(w)));
			return found.get() != null;
		}, () -> "no " + type.getSimpleName());
		return found.get();
	}

	private static void waitFor(final Callable<Boolean> condition, final Callable<String> message) throws Exception {
		// The condition is polled on the EDT every 20 ms for up to 15 seconds; message is
		// evaluated only on timeout.
		for (long end = System.currentTimeMillis() + 15000; !edt(condition);) {
			if (System.currentTimeMillis() > end)
				fail(message.call());
			Thread.sleep(20);
		}
	}

	private static CompletableFuture<Void> later(final Runnable action) {
		// Using invokeLater as the executor runs the action on the EDT and returns at once.
		return CompletableFuture.runAsync(action, SwingUtilities::invokeLater);
	}

	private static void run(final Runnable action) throws Exception {
		edt(() -> { action.run(); return null; });
	}

	private static <T> T edt(final Callable<T> call) throws Exception {
		// invokeAndWait throws an Error when called from the EDT, so calls made on the EDT run
		// directly.
		if (SwingUtilities.isEventDispatchThread())
			return call.call();
		final AtomicReference<T> result = new AtomicReference<>();
		final AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// The exception is caught inside and rethrown on the caller's thread with its own
			// type, instead of the wrapper invokeAndWait would use.
			try { result.set(call.call()); } catch (Exception e) { failure.set(e); }
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}
}
