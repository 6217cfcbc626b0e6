/*
 * Parses text as a double and checks it against an inclusive range, throwing a TextException built
 * by CheckError that names the key and the accepted values. The shorter methods fill each missing
 * bound with plus or minus Double.MAX_VALUE and delegate to checkDoubleRange. Values listed in
 * exceptions are accepted even outside the range.
 */
package check;

import array.ArrayContain;

import exception.checked.TextException;

import utility.CheckError;
import utility.CheckUtility;

public final class CheckDouble {

    public static final double checkDouble(String key, String value, double... exceptions) throws TextException {
        return checkDoubleRange(key, value, -Double.MAX_VALUE, Double.MAX_VALUE, false, exceptions);
    }
    
    public static final double checkDouble(String key, String value, boolean allowLetters, double... exceptions) throws TextException {
        return checkDoubleRange(key, value, -Double.MAX_VALUE, Double.MAX_VALUE, allowLetters, exceptions);
    }

    public static final double checkDoubleMax(String key, String value, double max, boolean allowLetters, double... exceptions) throws TextException {
        return checkDoubleRange(key, value, -Double.MAX_VALUE, max, allowLetters, exceptions);
    }

    public static final double checkDoubleMin(String key, String value, double min, boolean allowLetters, double... exceptions) throws TextException {
        return checkDoubleRange(key, value, min, Double.MAX_VALUE, allowLetters, exceptions);
    }

    public static final double checkDoubleRange(String key, String value, double min, double max, boolean allowLetters, double... exceptions) throws TextException {
        // With allowLetters false, text that CheckUtility.containsLetters flags is rejected with
        // the unparsable-input message before any parsing.
        if(!allowLetters && CheckUtility.containsLetters(value))
            throw CheckError.createException(key, "'Dezimalzahlen'");
        try {
            // The negated comparisons that follow count NaN as out of range, since NaN fails both
            // tests, and the infinities exceed plus or minus Double.MAX_VALUE; with min 0, max 1
            // and exceptions {-1}, "-1" is returned while "2" throws.
            final double temp = Double.parseDouble(value);
            // checks if the double is in range or one of the exceptions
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
