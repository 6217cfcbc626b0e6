/*
 * Each method scans the array from the start, stopping at the first match; an empty array gives
 * false.
 */
package array;

/**
 * Every method tells whether the element is in the array, compared with ==.
 */
public final class ArrayContain {

    // int
    public static final boolean contains(int[] array1, int element) {
        // A null array throws NullPointerException here, when its length is read.
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == element)
                return true;
        return false;
    }

    // long
    public static final boolean contains(long[] array1, long element) {
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == element)
                return true;
        return false;
    }

    // float
    public static final boolean contains(float[] array1, float element) {
        // With ==, a NaN element is never found, and 0.0f matches -0.0f.
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == element)
                return true;
        return false;
    }

    // double
    public static final boolean contains(double[] array1, double element) {
        // As with float, NaN is never found and 0.0 matches -0.0.
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == element)
                return true;
        return false;
    }
}
