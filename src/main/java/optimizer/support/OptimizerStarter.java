/*
 * Starts the optimizer GUI as a Runnable on the event dispatch thread. It silences
 * java.util.logging, installs the FlatLaf Darcula look and feel with custom UIManager defaults and
 * reads the data folder from the LOCALAPPDATA environment variable. It then loads icons and data
 * before building the dialogs and the main frame. The steps run strictly in that order, and the
 * final queued runnable shows the Data.mainframe that createWindows stored. Icons and data each
 * pass their loaders to Misc.startInThreadsAndWait, and run() continues only after that call
 * returns.
 */
package optimizer.support;

import com.formdev.flatlaf.FlatDarculaLaf;

import java.util.logging.LogManager;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import misc.Misc;

import optimizer.data.Data;
import optimizer.data.Icons;
import optimizer.dialog.gearChange.GearChangeDialog;
import optimizer.dialog.gearChooser.GearChooserDialog;
import optimizer.dialog.heroChooser.HeroChooserDialog;
import optimizer.gui.EventManager;
import optimizer.gui.Mainframe;

import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.data.DataLocator;
import shared.dialog.popup.MessagePopup;

import windowProperty.WindowProperties;

/**
 * Implements the constant interfaces so that SS_P_12, S_0_2_0_2, the C_UI_ colors and similar
 * constants are used unqualified; Runnable lets Optimizer_Main hand it to
 * SwingUtilities.invokeLater.
 */
final class OptimizerStarter implements Colors, Dimensions, Fonts, Runnable, Spaces {
    @Override
    public final void run() {
        // Resetting the LogManager removes the root logger's handlers, so java.util.logging output
        // from the program and its libraries no longer reaches the console.
        LogManager.getLogManager().reset();

        /* Initialize Layout. */
        initializeLayout(true);

        /* Initialize data path. */
        try {
            DataLocator.appDataPath = System.getenv("LOCALAPPDATA");
        } catch (Exception exception) {
            // A failed lookup shows a two-line popup and exits with status 0, so the rest of run()
            // never proceeds without a data path.
            final String text1 = "Error locating program data.";
            final String text2 = "Cannot start the optimizer.";
            new MessagePopup(text1, text2);

            System.exit(0);
        }

        /* Initialize final Layout constants. */
        WindowProperties.create(1300, 900);

        /* Initialize Managers. */
        EventManager.initialize();

        /* Load Icons. */
        loadIcons();

        /* Load Data. */
        loadData();

        /* Create remaining Windows. */
        createWindows();

        /* Show the main window on the event dispatch thread. */
        SwingUtilities.invokeLater(
                () -> {
                    System.out.println("-1");
                    // This runnable was queued from run(), which itself runs on the event dispatch
                    // thread, so it executes only after run() has returned and Data.mainframe is
                    // set.
                    Data.mainframe.setVisible(true);
                });
    }

    /**
     * With showError false, a failure to install the look and feel passes silently; the UIManager
     * overrides below are applied in both cases.
     */
    static final void initializeLayout(final boolean showError) {
        // Set Font, Dark Theme.
        try {
            UIManager.setLookAndFeel(new FlatDarculaLaf());
        } catch (Exception exception) {
            if (showError) {
                final String text1 = "Error initializing the layout.";
                final String text2 = "Display errors may occur.";
                new MessagePopup(text1, text2);
            }
        }

        // Set new UI fonts.
        UIManager.put("Button.font", SS_P_12);
        UIManager.put("CheckBox.font", SS_P_12);
        UIManager.put("ComboBox.font", SS_P_12);
        UIManager.put("Component.arrowType", "chevron");
        UIManager.put("Component.focusWidth", 1);
        UIManager.put("Label.font", SS_P_12);
        UIManager.put("Menu.acceleratorFont", SS_P_0);
        UIManager.put("Menu.font", SS_P_12);
        UIManager.put("Menu.iconTextGap", 0);
        UIManager.put("Menu.margin", S_0_2_0_2);
        UIManager.put("Menu.minimumIconSize", D_0_0);
        UIManager.put("MenuItem.acceleratorFont", SS_P_0);
        UIManager.put("MenuItem.font", SS_P_12);
        UIManager.put("MenuItem.iconTextGap", 0);
        UIManager.put("MenuItem.margin", S_0_2_0_2);
        UIManager.put("MenuItem.minimumIconSize", D_0_0);
        UIManager.put("PopupMenu.borderInsets", S_5_5_5_5);
        UIManager.put("ProgressBar.foreground", C_UI_PROGRESS_BAR);
        UIManager.put("RadioButton.font", SS_P_12);
        UIManager.put("ScrollBar.showButtons", true);
        UIManager.put("ScrollBar.width", 15);
        UIManager.put("ScrollBar.track", C_UI_SCROLL_BAR_TRACK);
        UIManager.put("ScrollBar.background", C_UI_SCROLL_BAR_BACKGROUND);
        UIManager.put("ScrollBar.thumb", C_UI_SCROLL_BAR_THUMB);
        // Copies Component.borderColor from the installed look and feel, so this read must follow
        // the setLookAndFeel call above.
        UIManager.put("Separator.foreground", UIManager.get("Component.borderColor"));
        UIManager.put("TabbedPane.contentAreaColor", C_UI_BACKGROUND_DARKER);
        UIManager.put("TabbedPane.rotateTabRuns", false);
        UIManager.put("TabbedPane.showTabSeparators", true);
        UIManager.put("TabbedPane.tabAreaAlignment", "fill");
        UIManager.put("TabbedPane.tabInsets", S_2_2_2_2);
        UIManager.put("TabbedPane.tabSeparatorColor", C_UI_BACKGROUND_DARKER);
        UIManager.put("TableHeader.sortIconPosition", "left");
        UIManager.put("TextComponent.selectAllOnFocusPolicy", "never");
        UIManager.put("TextField.font", SS_P_12);
        UIManager.put("ToggleButton.font", SS_P_12);
    }

    /**
     * Hands the eleven icon loaders as separate lambdas to Misc.startInThreadsAndWait; loadData
     * only starts once this call has returned.
     */
    private final void loadIcons() {
        Misc.startInThreadsAndWait(
                null,
                () -> Icons.loadImageProgram(),
                () -> Icons.loadTabIcons(),
                () -> Icons.loadFactionIcons(),
                () -> Icons.loadImageGearRarity(),
                () -> Icons.loadIconGearSetLeft(),
                () -> Icons.loadImageGearPieceLeft(),
                () -> Icons.loadIconGearSetRight(),
                () -> Icons.loadImageGearPieceRight(),
                () -> Icons.loadGearTypeIcons(),
                () -> Icons.loadClassIcons(),
                () -> Icons.loadHeroRarityIcons());
    }

    /**
     * Loads heroes, gear and locked data before createWindows, which follows in run(). The locks
     * match the loaded pieces, so they load after the gear in the same thread.
     */
    private final void loadData() {
        Misc.startInThreadsAndWait(
                null,
                () -> Data.loadHeroes(),
                () -> {
                    Data.loadGear();
                    Data.loadLocked();
                });
    }

    /**
     * Builds the three dialogs and then the main frame, storing it in Data.mainframe, where the
     * runnable queued at the end of run() reads it.
     */
    private final void createWindows() {
        HeroChooserDialog.create();
        GearChangeDialog.create();
        GearChooserDialog.create();
        Data.mainframe = new Mainframe();
    }
}
