package text;

import java.math.BigDecimal;

/**
 * Klasse in der auf Strings operiert wird. {@link #removeSpaces(String)} entfernt Leerzeichen am Rand, {@link #cutDecimals(float)}
 * schneidet Dezimalstellen ab.
 *
 */
public final class StringManipulate
{
    /**
     * Entferne vor und hinter dem String Leerzeichen, Absätze und Tabulatoren.
     * <br><br>
     * Nichts passiert, wenn null übergeben wird!
     * 
     * @param input String
     * @return String bereinigt von überflüssigen Zeichen am Rand
     */
    public static final String removeSpaces(String input)
    {
        // Returns null for null input; an empty or all-blank string comes back as "".
        if (input == null)
            return null;

        // remove leading spaces
        while (input.startsWith(" ") || input.startsWith("\t") || input.startsWith("\n"))
            input = input.substring(1);

        // remove trailing spaces
        while (input.endsWith(" ") || input.endsWith("\t") || input.endsWith("\n"))
            input = input.substring(0, input.length() - 1);

        // Only space, tab and '\n' are stripped, so other whitespace such as '\r' stays at the
        // edges.
        return input;
    }

    /**
     * Entferne Dezimalstellen nach der Seperatorstelle . bei float. Bsp: 2.24 = 2
     * 
     * @param number float der geschnitten werden soll
     * @return String ohne etwas nach dem Punkt
     */
    public static final String cutDecimals(float number)
    {
        // Works on the plain text form, so 2.7f gives "2" and -2.7f gives "-2": the part after the
        // point is dropped, not rounded. NaN and the infinities keep their names.
        return cutDecimals(Float.isFinite(number) ? new BigDecimal(String.valueOf(number)).toPlainString() : String.valueOf(number));
    }

    /**
     * Entferne Dezimalstellen nach der Seperatorstelle . bei double. Bsp: 2.24 = 2
     * 
     * @param number double der geschnitten werden soll
     * @return String ohne etwas nach dem Punkt
     */
    public static final String cutDecimals(double number)
    {
        return cutDecimals(Double.isFinite(number) ? new BigDecimal(String.valueOf(number)).toPlainString() : String.valueOf(number));
    }

    /**
     * Entferne Dezimalstellen nach der Seperatorstelle . bei String. Bsp: 2.24 = 2
     * 
     * @param number String der geschnitten werden soll
     * @return String ohne etwas nach dem Punkt
     */
    public static final String cutDecimals(String number)
    {
        // Cuts at the first '.'; input without one, such as "42", is returned unchanged.
        int index = number.indexOf(".");
        if (index != -1)
            return number.substring(0, index);
        
        return number;
    }
}
