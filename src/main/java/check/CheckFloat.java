/*
 * Parses text as a float and checks it against an inclusive range, throwing a TextException from
 * CheckError that names the key and the accepted values. The shorter methods fill each missing
 * bound with plus or minus Float.MAX_VALUE and delegate to checkFloatRange. Values listed in
 * exceptions pass even outside the range.
 */
package check;

import array.ArrayContain;

import exception.checked.TextException;

import utility.CheckError;
import utility.CheckUtility;

public final class CheckFloat {

    public static final float checkFloat(final String key, final String value, float... exceptions) throws TextException {
        return checkFloatRange(key, value, -Float.MAX_VALUE, Float.MAX_VALUE, false, exceptions);
    }

    public static final float checkFloat(String key, String value, boolean allowLetters, float... exceptions) throws TextException {
        return checkFloatRange(key, value, -Float.MAX_VALUE, Float.MAX_VALUE, allowLetters, exceptions);
    }
    
    public static final float checkFloatMax(final String key, final String value, final float max, boolean allowLetters, float... exceptions) throws TextException {
        return checkFloatRange(key, value, -Float.MAX_VALUE, max, allowLetters, exceptions);
    }

    public static final float checkFloatMin(final String key, final String value, final float min, boolean allowLetters, float... exceptions) throws TextException {
        return checkFloatRange(key, value, min, Float.MAX_VALUE, allowLetters, exceptions);
    }

    public static final float checkFloatRange(String key, String value, float min, float max, boolean allowLetters, float... exceptions) throws TextException {
        // With allowLetters false, text that CheckUtility.containsLetters flags is rejected with
        // the unparsable-input message before parsing.
        if(!allowLetters && CheckUtility.containsLetters(value))
            throw CheckError.createException(key, "'Dezimalzahlen'");
        try {
            // Float.parseFloat rounds to float, so with allowLetters true "1e39" becomes infinity
            // and fails the default bounds; the negated tests below also count NaN as out of
            // range, and with min 0, max 1 and exceptions {-1}, "-1" passes while "2" throws.
            final float temp = Float.parseFloat(value);
            // checks if the float is in range or one of the exceptions
            if ((!(temp >= min) || !(temp <= max)) && (exceptions == null || exceptions.length == 0 || !ArrayContain.contains(exceptions, temp))) {
                final String allowed = "'" + min + " (inklusive) - " + max + " (inklusive)'";
                if (exceptions == null || exceptions.length == 0)
                    throw CheckError.createException(key, allowed);
                else
                    throw CheckError.createException(key, allowed + " oder " + CheckError.buildList(exceptions));
            }
            return temp;
        } catch (final NumberFormatException exception) {
            throw CheckError.createException(key, "'Dezimalzahlen'");
        }
    }
}
