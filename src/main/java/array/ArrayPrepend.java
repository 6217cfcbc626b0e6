/*
 * Builds new arrays that hold given values in front of an existing array's elements, for boolean,
 * byte, int, long, float, double and object arrays, plus an in-place variant for ArrayList. Each
 * array method allocates a result of the combined length and fills it with System.arraycopy, so
 * the input arrays are only read and the caller always gets a fresh array. A null array argument
 * throws NullPointerException as soon as its length is read.
 */
package array;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayPrepend {

    // boolean
    public static final boolean[] prepend(boolean[] array1, boolean element) {
        // The result is one slot longer, and copying array1 to offset 1 leaves index 0 free for
        // element, so {4, 5} with element 3 becomes {3, 4, 5}; an empty array1 gives a one-element
        // result.
        final boolean[] result = new boolean[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // byte
    public static final byte[] prepend(byte[] array1, byte element) {
        final byte[] result = new byte[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // int
    public static final int[] prepend(int[] array1, int element) {
        final int[] result = new int[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // long
    public static final long[] prepend(long[] array1, long element) {
        final long[] result = new long[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // float
    public static final float[] prepend(float[] array1, float element) {
        final float[] result = new float[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // double
    public static final double[] prepend(double[] array1, double element) {
        final double[] result = new double[array1.length + 1];
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] prepend(T[] array1, T element) {
        // The runtime component type is taken from array1, not from T, so the result has the same
        // array class as the input; if array1 is really a String[] seen as Object[], storing a
        // non-String element at index 0 throws ArrayStoreException.
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + 1);
        System.arraycopy(array1, 0, result, 1, array1.length);
        result[0] = element;
        return result;
    }

    // boolean
    public static final boolean[] prependArray(boolean[] array1, boolean[] toPrepend) {
        // toPrepend goes in front. For example, {1, 2} with toPrepend {9} gives {9, 1, 2}.
        final boolean[] result = new boolean[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        // array1 starts at offset toPrepend.length, right after the prepended block, so the two
        // copies fill disjoint ranges of result.
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // byte
    public static final byte[] prependArray(byte[] array1, byte[] toPrepend) {
        final byte[] result = new byte[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // int
    public static final int[] prependArray(int[] array1, int[] toPrepend) {
        final int[] result = new int[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // long
    public static final long[] prependArray(long[] array1, long[] toPrepend) {
        final long[] result = new long[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // float
    public static final float[] prependArray(float[] array1, float[] toPrepend) {
        final float[] result = new float[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // double
    public static final double[] prependArray(double[] array1, double[] toPrepend) {
        final double[] result = new double[array1.length + toPrepend.length];
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] prependArray(T[] array1, T[] toPrepend) {
        // The component type comes from array1 alone, so a toPrepend element that does not fit it
        // fails during the copy with ArrayStoreException.
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + toPrepend.length);
        System.arraycopy(toPrepend, 0, result, 0, toPrepend.length);
        System.arraycopy(array1, 0, result, toPrepend.length, array1.length);
        return result;
    }

    // lists
    public static final <T> void prependList(ArrayList<T> list, T[] toPrepend) {
        // The shallow copy keeps the current elements, because clear() below empties the list
        // before the new values go in.
        final ArrayList<T> temp = (ArrayList<T>) list.clone();
        list.clear();
        // This runs after clear(), so size() is 0 and the reserved room equals toPrepend.length.
        list.ensureCapacity(list.size() + toPrepend.length);
        // The prepended values are added in their array order, null entries included.
        for (int i = 0; i < toPrepend.length; i++)
            list.add(toPrepend[i]);
        // The saved elements follow, so [a, b] with toPrepend {x, y} ends as [x, y, a, b], and the
        // caller's list object is the one that changed.
        list.addAll(temp);
    }
}
