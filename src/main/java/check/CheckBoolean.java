package check;

import exception.checked.TextException;

import utility.CheckError;

public final class CheckBoolean {

    /**
     * Booleans are written as "1" and "0" (SettingBoolean, the data files), so only these two
     * parse; "true", "false" or " 1" are reported like the other wrong values.
     */
    public static final boolean checkBoolean(String key, String value) throws TextException {
        if ("1".equals(value))
            return true;
        if ("0".equals(value))
            return false;
        throw CheckError.createException(key, "'0' oder '1'");
    }
}
