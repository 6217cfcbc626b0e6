/*
 * Parses text as an int and checks it against an inclusive range, with listed exception values
 * accepted outside it. checkInt, checkIntMax and checkIntMin fill the missing bounds with
 * Integer.MIN_VALUE or Integer.MAX_VALUE and call checkIntRange, whose failures become a
 * TextException from CheckError naming the key.
 */
package check;

import array.ArrayContain;

import exception.checked.TextException;

import utility.CheckError;

public final class CheckInt {
    
    public static final int checkInt(String key, String value, int... exceptions) throws TextException {
        return checkIntRange(key, value, Integer.MIN_VALUE, Integer.MAX_VALUE, exceptions);
    }

    public static final int checkIntMax(String key, String value, int max, int... exceptions) throws TextException {
        return checkIntRange(key, value, Integer.MIN_VALUE, max, exceptions);
    }

    public static final int checkIntMin(String key, String value, int min, int... exceptions) throws TextException {
        return checkIntRange(key, value, min, Integer.MAX_VALUE, exceptions);
    }

    public static final int checkIntRange(String key, String value, int min, int max, int... exceptions) throws TextException {
        try {
            // Text such as "1.5" or "2147483648", beyond int range, throws NumberFormatException
            // and is reported as 'Ganze Zahlen'; with min 1, max 5 and exceptions {0}, "0" is
            // returned while "9" throws.
            final int temp = Integer.parseInt(value);
            // checks if the int is in range or one of the exceptions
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
