/*
 * Checks that a string's length lies in an inclusive range and returns the same string, or throws
 * a TextException from CheckError naming the key. checkStringMin and checkStringMax fill the open
 * bound with Integer.MAX_VALUE or 0, and lengths listed in exceptions pass even outside the range.
 */
package check;

import array.ArrayContain;

import exception.checked.TextException;

import utility.CheckError;

public final class CheckString {

    public static final String checkStringMin(String key, String value, int minLength, int... exceptions) throws TextException {
        return checkStringRange(key, value, minLength, Integer.MAX_VALUE, exceptions);
    }

    public static final String checkStringMax(String key, String value, int maxLength, int... exceptions) throws TextException {
        return checkStringRange(key, value, 0, maxLength, exceptions);
    }

    public static final String checkStringRange(String key, String value, int minLength, int maxLength, int... exceptions) throws TextException {
        // value must not be null, since its length is read first.
        final int length = value.length();
        // The exceptions check is the only body of this if, so it runs just for out-of-range
        // lengths; with min 3, max 5 and exceptions {0}, "" passes while "ab" throws.
        if (length < minLength || length > maxLength)
            if (exceptions == null || exceptions.length == 0 || !ArrayContain.contains(exceptions, length)) {
                final String allowed = "Länge zwischen " + minLength + " (inklusive) - "+ maxLength +" (inklusive).";
                if (exceptions == null || exceptions.length == 0) 
                    throw CheckError.createException(key, allowed);
                else 
                    throw CheckError.createException(key, allowed + " oder " + CheckError.buildList(exceptions));
            } 
        return value;
    }
}
