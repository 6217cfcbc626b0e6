/*
 * Returns a copy of an array without its first element, for boolean, byte, int, long, float,
 * double and object arrays, leaving the input as it is. Each method allocates length - 1 slots and
 * copies from source index 1, so {7, 8, 9} becomes {8, 9}.
 */
package array;

import java.lang.reflect.Array;

public final class ArrayShift {

    // boolean
    public static final boolean[] shift(boolean[] array1) {
        // A one-element input yields an empty array, while an empty input asks for length -1 and
        // throws NegativeArraySizeException.
        final boolean[] result = new boolean[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // byte
    public static final byte[] shift(byte[] array1) {
        final byte[] result = new byte[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // int
    public static final int[] shift(int[] array1) {
        final int[] result = new int[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // long
    public static final long[] shift(long[] array1) {
        final long[] result = new long[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // float
    public static final float[] shift(float[] array1) {
        final float[] result = new float[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // double
    public static final double[] shift(double[] array1) {
        final double[] result = new double[array1.length - 1];
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] shift(T[] array1) {
        // componentType() keeps the input's runtime array class, so a String[] in gives a String[]
        // back.
        final T[] result = (T[]) Array.newInstance(array1.getClass().componentType(), array1.length - 1);
        System.arraycopy(array1, 1, result, 0, result.length);
        return result;
    }
}
