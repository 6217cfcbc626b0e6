/*
 * Maps the file chooser group of settings between text nodes and typed setting objects.
 * checkFileChooser turns one parsed node into a setting, chosen by the node's name, with its
 * default and range. initializeFileChooser fills a map with the default for every id. Both methods
 * draw on the same id and default constants, so changing a default here changes both the initial
 * value and the value handed to each check.
 */
package constant;

import exception.checked.TextException;

import map.ValueMap;

import setting.Setting;
import setting.SettingBoolean;
import setting.SettingInt;

import txt.Node;

public interface FileChooserSettings
{

    /**
     * Must equal the number of ids below and the number of entries put by initializeFileChooser,
     * currently five.
     */
    static final int SETTINGS_AMOUNT_FILE_CHOOSER = 5;

    static final String ID_FILE_CACHE_SIZE = "fil_cache_size";
    static final String ID_FILE_SHOW_HIDDEN = "fil_show_hidden";
    static final String ID_FILE_START_ROOTS = "fil_start_roots";
    static final String ID_FILE_CLICK_COUNT = "fil_start_click_count";
    static final String ID_FILE_WARN_DELETE = "fil_warn_delete";

    static final int VALUE_FILE_CACHE_SIZE = 50;

    static final boolean VALUE_FILE_SHOW_HIDDEN = false;

    static final boolean VALUE_FILE_START_ROOTS = true;

    static final int VALUE_FILE_CLICK_COUNT = 2;

    static final boolean VALUE_FILE_WARN_DELETE = true;

    default Setting<?> checkFileChooser(final Node settingNode) throws TextException
    {
        final String settingID = settingNode.getName();
        final String settingValue = settingNode.getValue();

        switch(settingID)
        {
            case ID_FILE_CACHE_SIZE:
            // Cache size is checked with the bounds 0 and 100 (0x64); the default of 50 sits
            // inside them.
            return new SettingInt(VALUE_FILE_CACHE_SIZE).check(settingID, settingValue, 0x00, 0x64);
            case ID_FILE_SHOW_HIDDEN:
            return new SettingBoolean(VALUE_FILE_SHOW_HIDDEN).check(settingID, settingValue);
            case ID_FILE_START_ROOTS:
            return new SettingBoolean(VALUE_FILE_START_ROOTS).check(settingID, settingValue);
            case ID_FILE_CLICK_COUNT:
            // Click count is held to the bounds 1 and 2, and the default of 2 is the upper one.
            return new SettingInt(VALUE_FILE_CLICK_COUNT).check(settingID, settingValue, 0x01, 0x02);
            case ID_FILE_WARN_DELETE:
            return new SettingBoolean(VALUE_FILE_WARN_DELETE).check(settingID, settingValue);
        }
        // Any id outside this group falls through to null rather than an exception, so the caller
        // can tell the node belongs elsewhere.
        return(null);
    }

    default void initializeFileChooser(final ValueMap settings)
    {
        settings.put(ID_FILE_CACHE_SIZE, new SettingInt(VALUE_FILE_CACHE_SIZE));
        settings.put(ID_FILE_SHOW_HIDDEN, new SettingBoolean(VALUE_FILE_SHOW_HIDDEN));
        settings.put(ID_FILE_START_ROOTS, new SettingBoolean(VALUE_FILE_START_ROOTS));
        settings.put(ID_FILE_CLICK_COUNT, new SettingInt(VALUE_FILE_CLICK_COUNT));
        settings.put(ID_FILE_WARN_DELETE, new SettingBoolean(VALUE_FILE_WARN_DELETE));
    }

}
