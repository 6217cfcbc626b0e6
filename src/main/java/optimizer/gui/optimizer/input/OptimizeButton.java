/*
 * Runs or cancels an optimization from a single button, depending on Data.isOptimizing. When no
 * run is active, it checks the input in a fixed order, copies each tab's input into OptimizerData,
 * splits the weapon list across ThreadOptimizer workers and starts a ThreadResultCollector over
 * them. Both the workers and the collector are kept in fields so a later click can interrupt them.
 * Every failed check shows a popup and returns before any thread starts or any state changes.
 */
package optimizer.gui.optimizer.input;

import element.button.MyButton;

import inputHandling.event.EventFactory;
import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import optimizer.data.Data;
import optimizer.gui.optimizer.input.tab.Tab;
import optimizer.gui.optimizer.logic.OptimizerConstants;
import optimizer.gui.optimizer.logic.OptimizerData;
import optimizer.gui.optimizer.logic.ThreadOptimizer;
import optimizer.gui.optimizer.logic.ThreadResultCollector;

import property.Dimensions;

import shared.dialog.popup.DecisionPopup;
import shared.dialog.popup.MessagePopup;
import shared.interfaces.Attribute;
import shared.interfaces.GearType;

final class OptimizeButton extends MyButton implements ActionListener, Attribute, ComponentSearch, Dimensions, GearType, OptimizerConstants{

	private static final long serialVersionUID = 3167872248958633458L;

	/**
	 * Starts empty, so the interrupt loop does nothing until a run has created workers.
	 */
	ThreadOptimizer[] optimizerThreads = new ThreadOptimizer[0];

	/**
	 * Placeholder that is never started; startThreads replaces it with a collector bound to the
	 * panel and the workers.
	 */
	ThreadResultCollector collectorThread = new ThreadResultCollector(null);

	OptimizeButton() {
		super("Optimize");
		setPreferredSize(D_120_25);
		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		if (!Modifiers.isAltOrMouse(event)) { return; }
		InputPanel panel = getOptimizerInputPanel(this);
		// The flag is set in startThreads, so the same button acts as Abort while a run is active.
		if (Data.isOptimizing) {
			interruptOptimization(panel);
		} else {
			startOptimization(panel);
		}
	}

	final void startOptimization(InputPanel panel) {
		if (!isEveryPieceTypePresent()) { return; }
		if (!isHeroSet(panel)) { return; }
		// The attribute tab must store its values before isWeightSet reads
		// OptimizerData.attributes.
		panel.tab.getTabContent(Tab.TAB_ATTRIBUTES).setData();
		if (!isWeightSet(panel)) { return; }
		// The sets tab stores its selection first, because areSetsSelected reads leftSets and
		// rightSets.
		panel.tab.getTabContent(Tab.TAB_SETS).setData();
		if (!areSetsSelected(panel)) { return; }
		processInputData();
		// The presets tab stores its data after processInputData, and the empty-piece check runs
		// only after both.
		panel.tab.getTabContent(Tab.TAB_PRESETS).setData();
		if (!arePiecesRemaining()) { return; }
		startThreads(panel);
		// Results are cleared only once the threads have started, so a failed check leaves earlier
		// results on screen.
		getOptimizerPanel(panel).clearResults();
		setText("Abort");
		panel.progress.setString(null);
	}

	private final boolean isEveryPieceTypePresent() {
		if (Data.weapons.isEmpty() || Data.breasts.isEmpty() || Data.bangles.isEmpty() || Data.amulets.isEmpty() || Data.rings.isEmpty()) {
			String text1 = "Cannot start the optimization process.";
			String text2 = "At least one gear piece of every type (weapon, breast, bangle, amulet, ring) is required.";
			new MessagePopup(Data.mainframe, text1, text2);
			return false;
		}
		return true;
	}

	private final boolean isHeroSet(InputPanel panel) {
		if (OptimizerData.hero == null) {
			String text1 = "Cannot start the optimization process.";
			String text2 = "Please select a hero to optimize.";
			String[] buttons = {"Abort", "Choose"};
			String[] tooltips = {"Abort the optimization process [Alt + A]", "Open the dialog to choose a hero [Alt + C]"};
			int[] shortcuts = {KeyEvent.VK_A, KeyEvent.VK_C};
			DecisionPopup dialog = new DecisionPopup(Data.mainframe, text1, text2, buttons, tooltips, shortcuts, 1, 0);
			int decision = dialog.open();
			// Index 0 is the "Abort" button.
			if (decision == 0) { return false; }
			// Opens the hero dialog as if the hero button had been clicked. Hero is checked again
			// because the user may close the dialog without choosing.
			panel.heroButton.actionPerformed(EventFactory.createActionEvent(panel.heroButton, 0));
			if (OptimizerData.hero == null) { return false; }
		}
		return true;
	}

	private final boolean isWeightSet(InputPanel panel) {
		// One non-NaN importance among the 8 attributes is enough. AttributesPanel.setData stores
		// NaN for empty importance fields.
		for (int i = 0; i < 8; i++) {
			if (!Float.isNaN(OptimizerData.attributes[RESTRICTION_IMPORTANCE][i])) { return true; }
		}
		String text1 = "Cannot start the optimization process.";
		String text2 = "At least one attribute is required to have an importance set.";
		new MessagePopup(Data.mainframe, text1, text2);
		panel.showTab(Tab.TAB_ATTRIBUTES);
		return false;
	}

	private final boolean areSetsSelected(InputPanel panel) {
		if (OptimizerData.leftSets.isEmpty()) {
			String text1 = "Cannot start the optimization process.";
			String text2 = "At least one left side set must be selected.";
			new MessagePopup(Data.mainframe, text1, text2);
			panel.showTab(Tab.TAB_SETS);
			return false;
		}
		if (OptimizerData.rightSets.isEmpty()) {
			String text1 = "Cannot start the optimization process.";
			String text2 = "At least one right side set must be selected.";
			new MessagePopup(Data.mainframe, text1, text2);
			panel.showTab(Tab.TAB_SETS);
			return false;
		}
		return true;
	}

	private final boolean arePiecesRemaining() {
		for (int i = 0; i < 5; i++) {
			if (OptimizerData.gearPieces[i].length == 0) {
				String text1 = "Cannot start the optimization process.";
				// Names are read at i + 1, so gearPieces index 0 maps to name index 1.
				String text2 = "No " + GEAR_TYPE_NAMES[i + 1] + "s are matching the optimizer input.";
				new MessagePopup(Data.mainframe, text1, text2);
				return false;
			}
		}
		return true;
	}

	private final void processInputData() {
		OptimizerData.init();
		OptimizerData.buildRelevantAttributeSet();
		OptimizerData.filterLocked();
		OptimizerData.filterSetsLeft();
		OptimizerData.filterSetsRight();
		OptimizerData.filterGoodPieces();
		OptimizerData.set();
	}

	private final void startThreads(InputPanel panel) {
		// Leaves one processor free but never uses fewer than one thread.
		int threadCount = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
		int weaponsPerThread = OptimizerData.gearPieces[0].length / threadCount;
		// Worked example: 10 weapons and 3 threads give 3 per thread with 1 left over, so thread 0
		// takes weapons 0 to 3, thread 1 takes 4 to 6 and thread 2 takes 7 to 9.
		int weaponsRemaining = OptimizerData.gearPieces[0].length - weaponsPerThread * threadCount;
		// Each finished weapon adds its share of 100 percent; 10 weapons give 10 each.
		float progressPerWeapon = 100f / OptimizerData.gearPieces[0].length;

		optimizerThreads = new ThreadOptimizer[threadCount];

		for (int i = 0; i < threadCount; i++) {
			int weaponStart;
			int weaponEnd;
			if (i < weaponsRemaining) {
				weaponStart = i * weaponsPerThread + i;
				weaponEnd = weaponStart + weaponsPerThread - 1 + 1;
			} else {
				weaponStart = i * weaponsPerThread + weaponsRemaining;
				weaponEnd = weaponStart + weaponsPerThread - 1;
			}
			// copyOfRange excludes its end index, hence weaponEnd + 1. With fewer weapons than
			// threads, the later threads get an empty slice.
			optimizerThreads[i] = new ThreadOptimizer(Arrays.copyOfRange(OptimizerData.gearPieces[0], weaponStart, weaponEnd + 1), progressPerWeapon, panel);
		}

		// Set before the threads start, so a click during startup already interrupts.
		Data.isOptimizing = true;

		// The optimizers start first: joining a thread that has not started returns at once.
		for (int i = 0; i < threadCount; i++) {
			optimizerThreads[i].start();
		}
		collectorThread = new ThreadResultCollector(panel, optimizerThreads);
		collectorThread.start();
	}

	/**
	 * Interrupts all threads in {@code optimizerThreads} and the thread {@code collectorThread}.
	 * The input panel is reset.
	 * 
	 * @param panel Input panel of the optimizer.
	 */
	final void interruptOptimization(InputPanel panel) {
		// Without an active run there are no live threads to stop and nothing to reset.
		if (!Data.isOptimizing) { return; }
		collectorThread.interrupt();
		for (int i = 0; i < optimizerThreads.length; i++) {
			optimizerThreads[i].interrupt();
		}
		panel.reset();
	}

}
