/*
 * Handles the image editor settings group. checkImageEditor turns a node into either a cache size
 * setting or a background color setting. initializeImageEditor stores both defaults in a map.
 */
package constant;

import exception.checked.TextException;

import java.awt.Color;

import map.ValueMap;

import property.Colors;

import setting.Setting;
import setting.SettingColor;
import setting.SettingInt;

import txt.Node;

public interface ImageEditorSettings extends Colors
{

    static final int SETTINGS_AMOUNT_IMAGE_EDITOR = 2;

    static final String ID_IMAGE_CACHE_SIZE = "ima_cache_size";
    static final String ID_IMAGE_BACKGROUND = "ima_background";

    static final int VALUE_IMAGE_CACHE_SIZE = 10;

    /**
     * Extending Colors brings this white constant into scope as the background default.
     */
    static final Color VALUE_IMAGE_BACKGROUND = C_WHITE_255_255_255;

    default Setting<?> checkImageEditor(final Node settingNode) throws TextException
    {
        final String settingID = settingNode.getName();
        final String settingValue = settingNode.getValue();

        switch(settingID)
        {
            case ID_IMAGE_CACHE_SIZE:
            // Cache size takes the bounds 0 and 50 (0x32) around the default of 10.
            return new SettingInt(VALUE_IMAGE_CACHE_SIZE).check(settingID, settingValue, 0x0, 0x32);
            case ID_IMAGE_BACKGROUND:
            return new SettingColor(VALUE_IMAGE_BACKGROUND).check(settingID, settingValue, false);
        }
        // Ids outside this group return null instead of failing.
        return(null);
    }

    default void initializeImageEditor(final ValueMap settings)
    {
        settings.put(ID_IMAGE_CACHE_SIZE, new SettingInt(VALUE_IMAGE_CACHE_SIZE));
        settings.put(ID_IMAGE_BACKGROUND, new SettingColor(VALUE_IMAGE_BACKGROUND));
    }

}
