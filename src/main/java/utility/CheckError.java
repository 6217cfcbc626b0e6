/*
 * Builds the text of errors about invalid values. It produces a message naming the key and the
 * allowed values, lists of numbers quoted for that message, and a TextException carrying the
 * message.
 */
package utility;

import exception.checked.TextException;

public final class CheckError {

    /**
     * Key "mode" with allowed values "'1','2'" gives the message on two lines: "Ungültiger Wert
     * für 'mode'", then "Gültig: '1','2'".
     */
    public static final String wrongValue(String key, String allowedValues){
        return "Ungültiger Wert für '" + key + "'\nGültig: " + allowedValues;
    }

    /**
     * Quotes each number and separates them with commas, with no trailing comma. For example, {1,
     * 2, 3} gives "'1','2','3'". An empty array gives "", and a null array throws. The other
     * overloads do the same for their number types.
     */
    public static final String buildList(int[] exceptions) {
        StringBuilder text = new StringBuilder(28 * exceptions.length);
        for (int i = 0; i < exceptions.length; i++) {
            text.append('\'').append(exceptions[i]).append("'");
            if (i != exceptions.length - 1) {
                text.append(',');
            }
        }
        return text.toString();
    }

    public static final String buildList(long[] exceptions) {
        StringBuilder text = new StringBuilder(28 * exceptions.length);
        for (int i = 0; i < exceptions.length; i++) {
            text.append('\'').append(exceptions[i]).append("'");
            if (i != exceptions.length - 1) {
                text.append(',');
            }
        }
        return text.toString();
    }

    public static final String buildList(float[] exceptions) {
        StringBuilder text = new StringBuilder(28 * exceptions.length);
        for (int i = 0; i < exceptions.length; i++) {
            text.append('\'').append(exceptions[i]).append("'");
            if (i != exceptions.length - 1) {
                text.append(',');
            }
        }
        return text.toString();
    }

    public static final String buildList(double[] exceptions) {
        StringBuilder text = new StringBuilder(28 * exceptions.length);
        for (int i = 0; i < exceptions.length; i++) {
            text.append('\'').append(exceptions[i]).append("'");
            if (i != exceptions.length - 1) {
                text.append(',');
            }
        }
        return text.toString();
    }
    
    /**
     * Returns the exception without throwing it, so the caller decides where to throw.
     */
    public static final TextException createException(String key, String allowedValues){
        return new TextException(wrongValue(key, allowedValues));
    }
}
