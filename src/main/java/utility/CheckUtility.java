package utility;

public final class CheckUtility {

    /**
     * Flags number forms beyond plain digits: d/D/f/F suffixes, exponents, an N or I (as in
     * NaN, Infinity, also after a sign) and a leading or trailing dot. An empty string gives false;
     * null throws.
     */
    public static final boolean containsLetters(String value) {
        if (value.endsWith("d")
                || value.endsWith("D")
                || value.endsWith("f")
                || value.endsWith("F")
                || value.contains("e")
                || value.contains("E")
                || value.contains("N")
                || value.contains("I")) {
            return true;
        }

        if (value.startsWith(".") || value.endsWith(".")) {
            return true;
        }
        return false;
    }

}
