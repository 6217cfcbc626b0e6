package array;

import java.lang.reflect.Array;

/**
 * Every method returns a new array and leaves its inputs unchanged.
 */
public final class ArrayDelete {

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] at(T[] array1, int index) {
        // An index outside the array throws IndexOutOfBoundsException from the copy.
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length - 1);
        System.arraycopy(array1, 0, result, 0, index);
        System.arraycopy(array1, index + 1, result, index, array1.length - index - 1);
        return result;
    }

    // generics
    public static final <T> T[] delete(T[] array1, T element) {
        // Removes the first entry that is this very object; without one the array is returned as
        // it is.
        final int index = ArrayMatch.match(array1, element);
        return index == -1 ? array1 : at(array1, index);
    }
}
