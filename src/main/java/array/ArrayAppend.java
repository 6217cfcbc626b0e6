package array;

import java.lang.reflect.Array;

/**
 * Every method returns a new array and leaves its inputs unchanged. A null array argument throws
 * NullPointerException when its length is read.
 */
public final class ArrayAppend {

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] append(T[] array1, T element) {
        // The result takes the runtime component type of array1, like ArrayPrepend.
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + 1);
        System.arraycopy(array1, 0, result, 0, array1.length);
        result[array1.length] = element;
        return result;
    }

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] appendArray(T[] array1, T[] toAppend) {
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + toAppend.length);
        System.arraycopy(array1, 0, result, 0, array1.length);
        System.arraycopy(toAppend, 0, result, array1.length, toAppend.length);
        return result;
    }
}
