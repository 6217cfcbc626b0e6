/*
 * Handles the general settings group, the scroll amounts and tooltip delays, in two steps.
 * checkGeneral builds a checked setting from one text node by its id. initializeGeneral stores the
 * four defaults in a map, using the same constants that checkGeneral uses.
 */
package constant;

import exception.checked.TextException;

import map.ValueMap;

import setting.Setting;
import setting.SettingInt;

import txt.Node;

public interface GeneralSettings
{

    /**
     * Kept equal to the four ids below and the four map entries made by initializeGeneral.
     */
    static final int SETTINGS_AMOUNT_GENERAL = 4;

    static final String ID_GENERAL_SCROLL_AMOUNT_VERTICAL = "gen_scroll_amount_vertical";
    static final String ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL = "gen_scroll_amount_horizontal";
    static final String ID_GENERAL_TOOL_TIP_SHOW_DELAY = "gen_tool_tip_show_delay";
    static final String ID_GENERAL_TOOL_TIP_DISMISS_DELAY = "gen_tool_tip_dismiss_delay";

    /**
     * 0x1E is 30; both scroll defaults are 30, inside their bounds of 1 to 100.
     */
    static final int VALUE_GENERAL_SCROLL_AMOUNT_VERTICAL = 0x1E;

    static final int VALUE_GENERAL_SCROLL_AMOUNT_HORIZONTAL = 0x1E;

    static final int VALUE_GENERAL_TOOL_TIP_SHOW_DELAY = 0xFA;

    static final int VALUE_GENERAL_TOOL_TIP_DISMISS_DELAY = 0x1388;

    default Setting<?> checkGeneral(final Node settingNode) throws TextException
    {
        final String settingID = settingNode.getName();
        final String settingValue = settingNode.getValue();

        switch(settingID)
        {
            case ID_GENERAL_SCROLL_AMOUNT_VERTICAL:
            return new SettingInt(VALUE_GENERAL_SCROLL_AMOUNT_VERTICAL).check(settingID, settingValue, 0x01, 0x64);
            case ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL:
            return new SettingInt(VALUE_GENERAL_SCROLL_AMOUNT_HORIZONTAL).check(settingID, settingValue, 0x01, 0x64);
            case ID_GENERAL_TOOL_TIP_SHOW_DELAY:
            // Show delay takes the bounds -1 and 10000 (0x2710), so -1 is the only negative value
            // within range; the default is 250 (0xFA).
            return new SettingInt(VALUE_GENERAL_TOOL_TIP_SHOW_DELAY).check(settingID, settingValue, -1, 0x2710);
            case ID_GENERAL_TOOL_TIP_DISMISS_DELAY:
            // Dismiss delay bounds are 500 (0x01F4) and 300000 (0x493E0), around the default of
            // 5000 (0x1388).
            return new SettingInt(VALUE_GENERAL_TOOL_TIP_DISMISS_DELAY).check(settingID, settingValue, 0x01F4, 0x493E0);
        }
        // Unknown ids yield null, so a node from another group is not rejected here.
        return(null);
    }

    default void initializeGeneral(final ValueMap settings)
    {
        settings.put(ID_GENERAL_SCROLL_AMOUNT_VERTICAL, new SettingInt(VALUE_GENERAL_SCROLL_AMOUNT_VERTICAL));
        settings.put(ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL, new SettingInt(VALUE_GENERAL_SCROLL_AMOUNT_HORIZONTAL));
        settings.put(ID_GENERAL_TOOL_TIP_SHOW_DELAY, new SettingInt(VALUE_GENERAL_TOOL_TIP_SHOW_DELAY));
        settings.put(ID_GENERAL_TOOL_TIP_DISMISS_DELAY, new SettingInt(VALUE_GENERAL_TOOL_TIP_DISMISS_DELAY));
    }

}
