/*
 * Parses text as a long and checks it against an inclusive range, with listed exception values
 * accepted outside it. checkLong, checkLongMax and checkLongMin fill the missing bounds with
 * Long.MIN_VALUE or Long.MAX_VALUE and call checkLongRange, whose failures become a TextException
 * from CheckError naming the key.
 */
package check;

import array.ArrayContain;

import exception.checked.TextException;

import utility.CheckError;

public final class CheckLong {
    
    public static final long checkLong(String key, String value, long... exceptions) throws TextException {
        return checkLongRange(key, value, Long.MIN_VALUE, Long.MAX_VALUE, exceptions);
    }

    public static final long checkLongMax(String key, String value, long max, long... exceptions) throws TextException {
        return checkLongRange(key, value, Long.MIN_VALUE, max, exceptions);
    }

    public static final long checkLongMin(String key, String value, long min, long... exceptions) throws TextException {
        return checkLongRange(key, value, min, Long.MAX_VALUE, exceptions);
    }

    public static final long checkLongRange(String key, String value, long min, long max, long... exceptions) throws TextException {
        try {
            // Text such as "1.5" or "9223372036854775808", beyond long range, throws
            // NumberFormatException and is reported as 'Ganze Zahlen'; with min 1, max 5 and
            // exceptions {0}, "0" is returned while "9" throws.
            final long temp = Long.parseLong(value);
            // checks if the long is in range or one of the exceptions
            if ((temp < min || temp > max) && (exceptions == null || exceptions.length == 0 || !ArrayContain.contains(exceptions, temp))) {
                final String allowed = "'" + min + " (inklusive) - " + max + " (inklusive)'";
                if (exceptions == null || exceptions.length == 0)
                    throw CheckError.createException(key, allowed);
                else
                    throw CheckError.createException(key, allowed + " oder " + CheckError.buildList(exceptions));
            }
            return temp;
        } catch (final NumberFormatException exception) {
            throw CheckError.createException(key, "'Ganze Zahlen'");
        }
    }
}
