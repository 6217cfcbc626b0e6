/*
 * Exchanges two positions of an array or ArrayList in place, for boolean, byte, int, long, float,
 * double, object arrays and lists. Each method saves the value at startIndex in a local,
 * overwrites that slot with the value at targetIndex, then writes the saved value to targetIndex;
 * equal indices leave the contents unchanged.
 */
package array;

import java.util.ArrayList;

public final class ArraySwap {

    // boolean
    public static final void swap(boolean[] array1, int startIndex, int targetIndex) {
        final boolean temp = array1[startIndex];
        // The value at targetIndex is read before startIndex is written, so an out-of-range
        // targetIndex throws ArrayIndexOutOfBoundsException with the array still unchanged.
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // byte
    public static final void swap(byte[] array1, int startIndex, int targetIndex) {
        final byte temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // int
    public static final void swap(int[] array1, int startIndex, int targetIndex) {
        final int temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // long
    public static final void swap(long[] array1, int startIndex, int targetIndex) {
        final long temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // float
    public static final void swap(float[] array1, int startIndex, int targetIndex) {
        final float temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // double
    public static final void swap(double[] array1, int startIndex, int targetIndex) {
        final double temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // generics
    public static final <T> void swap(T[] array1, int startIndex, int targetIndex) {
        final T temp = array1[startIndex];
        array1[startIndex] = array1[targetIndex];
        array1[targetIndex] = temp;
    }

    // lists
    public static final <T> void swap(ArrayList<T> list, int startIndex, int targetIndex) {
        final T temp = list.get(startIndex);
        // list.get(targetIndex) runs before either set, so an invalid targetIndex throws
        // IndexOutOfBoundsException before the list is modified.
        list.set(startIndex, list.get(targetIndex));
        list.set(targetIndex, temp);
    }
}
