package utility;

public final class CheckUtility {

    /**
     * Flags number forms beyond plain digits: d/D/f/F suffixes, exponents, a leading N or I (as in
     * NaN, Infinity) and a leading or trailing dot. An empty string gives false; null throws.
     */
    public static final boolean containsLetters(String value) {
        if (value.endsWith("d")
                || value.endsWith("D")
                || value.endsWith("f")
                || value.endsWith("F")
                || value.contains("e")
                || value.contains("E")
                || value.startsWith("N")
                || value.startsWith("I")) {
            return true;
        }

        if (value.startsWith(".") || value.endsWith(".")) {
            return true;
        }
        return false;
    }

}
