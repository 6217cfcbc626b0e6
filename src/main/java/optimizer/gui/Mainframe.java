package optimizer.gui;

import element.IFocusableComponent;

import java.awt.GridBagConstraints;

import mainframe.DefaultMainframe;

import optimizer.data.Data;
import optimizer.data.Icons;
import optimizer.gui.gear.GearPanel;
import optimizer.gui.hero.HeroPanel;
import optimizer.gui.optimizer.OptimizerPanel;
import optimizer.support.Optimizer_Main;

import property.Spaces;

import utility.GBHelper;

/**
 * The main window of the optimizer: one tab each for the optimizer, the gear and the heroes.
 * It is shown by the starter once all windows exist.
 */
public final class Mainframe extends DefaultMainframe implements Spaces {

	private static final long serialVersionUID = 5304920617215473021L;

	/**
	 * Tab positions, also the indices of their icons in Icons.iconTab.
	 */
	public static final int TAB_OPTIMIZER = 0;
	public static final int TAB_GEAR      = 1;
	public static final int TAB_HERO      = 2;

	Tab tab;
	OptimizerPanel optimizerPanel;
	GearPanel gearPanel;
	HeroPanel heroPanel;

	public Mainframe() {
		super(30, 30);

		createComponents();
		createGUI();
		setupThis();
	}

	private final void createComponents() {
		tab = new Tab();
		optimizerPanel = new OptimizerPanel();
		gearPanel = new GearPanel();
		heroPanel = new HeroPanel();
	}

	private final void createGUI() {
		tab.addFocusableTabContent(optimizerPanel, TabLabel.createTabLabel("Optimizer", Icons.iconTab[TAB_OPTIMIZER]), TAB_OPTIMIZER, null);
		tab.addFocusableTabContent(gearPanel,      TabLabel.createTabLabel("Gear",      Icons.iconTab[TAB_GEAR]),      TAB_GEAR,      null);
		tab.addFocusableTabContent(heroPanel,      TabLabel.createTabLabel("Heroes",    Icons.iconTab[TAB_HERO]),      TAB_HERO,      null);

		GBHelper l = new GBHelper(mainPanel);

		// The tab is the only child and fills the whole window.
		l.GBBoth(tab, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
	}

	private final void setupThis() {
		// The default focus is the hero button. No window properties are loaded, so the window starts at its default bounds.
		setupThis((IFocusableComponent) optimizerPanel.getDefaultFocusableComponent(), false, Icons.iconProgram[Icons.ICON_PROGRAM_OPTIMIZER], "Gear Optimizer");
	}

	public final GearPanel getGearPanel() {
		return gearPanel;
	}

	public final OptimizerPanel getOptimizerPanel() {
		return optimizerPanel;
	}

	/**
	 * Saves the locks of the gear pieces, then ends the program.
	 */
	@Override
	protected final void endProgram() {
		Data.saveLock();
		Optimizer_Main.endProgram();
	}

}
