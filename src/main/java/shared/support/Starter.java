/*
 * Installs the FlatLaf Darcula look and feel and then overrides a set of UI defaults with shared
 * fonts, colors, sizes and insets; components created before this call keep the defaults they were
 * built with.
 */
package shared.support;

import com.formdev.flatlaf.FlatDarculaLaf;

import javax.swing.UIManager;

import popup.message.MessagePopup;

import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

public abstract class Starter
    implements
    Colors, Dimensions, Fonts, Runnable, Spaces
{
    public static final void initializeLayout()
    {
        try
        {
            UIManager.setLookAndFeel(new FlatDarculaLaf());
        }
        catch (Exception e)
        {
            String title = "Error initializing layout data.";
            String message = "Display errors may occur.";
            new MessagePopup(title, message);
        }
        // Values set with UIManager.put take precedence over the look and feel's own defaults.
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
        // Reads a color from the installed look and feel, so this must follow setLookAndFeel;
        // inactive tree selections then look like active ones.
        UIManager.put("Tree.selectionInactiveBackground",
            UIManager.getColor("Tree.selectionBackground"));
        UIManager.put("MenuItem.acceleratorFont", SS_P_0);
        UIManager.put("MenuItem.font", SS_P_12);
        UIManager.put("MenuItem.iconTextGap", 0);
        UIManager.put("MenuItem.margin", S_0_2_0_2);
        UIManager.put("MenuItem.minimumIconSize", D_0_0);
        UIManager.put("PasswordField.font", SS_P_12);
        UIManager.put("PopupMenu.borderInsets", S_5_5_5_5);
        UIManager.put("ProgressBar.foreground", C_UI_PROGRESS_BAR);
        UIManager.put("RadioButton.font", SS_P_12);
        UIManager.put("ScrollBar.showButtons", true);
        UIManager.put("ScrollBar.width", 15);
        UIManager.put("ScrollBar.track", C_UI_SCROLL_BAR_TRACK);
        UIManager.put("ScrollBar.background", C_UI_SCROLL_BAR_BACKGROUND);
        UIManager.put("ScrollBar.thumb", C_UI_SCROLL_BAR_THUMB);
        // Also copied from the installed theme, giving separators the component border color.
        UIManager.put("Separator.foreground",
            UIManager.get("Component.borderColor"));
        UIManager.put("TabbedPane.tabAreaAlignment", "fill");
        UIManager.put("TabbedPane.tabInsets", S_2_2_2_2);
        UIManager.put("TabbedPane.rotateTabRuns", false);
        UIManager.put("TabbedPane.showTabSeparators", true);
        UIManager.put("TableHeader.sortIconPosition", "left");
        UIManager.put("Table.alternateRowColor", C_UI_BACKGROUND_DARKER);
        UIManager.put("Table.cellMargin", S_2_2_2_2);
        UIManager.put("Table.gridColor", C_BLACK_0_0_0);
        UIManager.put("Table.intercellSpacing", D_1_1);
        UIManager.put("TextComponent.selectAllOnFocusPolicy", "never");
        UIManager.put("TextField.font", SS_P_12);
        UIManager.put("ToggleButton.font", SS_P_12);
    }
}
