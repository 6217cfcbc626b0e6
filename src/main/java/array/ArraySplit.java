/*
 * Copies elements start through end, both inclusive, into a new String array; start 1 and end 3
 * give three elements.
 */
package array;

public final class ArraySplit {

    // strings
    public static final String[] subArray(String[] array1, int start, int end) {
        final String[] result = new String[end - start + 1];
        System.arraycopy(array1, start, result, 0, result.length);
        return result;
    }
}
