/*
 * Parses a color written as four comma-separated integers, each checked to lie in 0 to 255, and
 * passes them in order as red, green, blue and alpha to Color.
 */
package check;

import exception.checked.TextException;

import java.awt.Color;

import utility.CheckError;

public final class CheckColor {

    public static final Color checkColor(final String key, final String value) throws TextException {
        // Parts are not trimmed, so "1, 2, 3, 4" fails the integer check on " 2".
        final String[] values = value.split(",");
        if (values.length != 4)
            throw CheckError.createException(key, "'0 - 255','0 - 255','0 - 255','0 - 255''");
        final int[] rgb = new int[4];
        for (int i = 0; i < 4; i++)
            rgb[i] = CheckInt.checkIntRange(key, values[i], 0, 255);
        return new Color(rgb[0], rgb[1], rgb[2], rgb[3]);
    }
}
