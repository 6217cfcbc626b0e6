package array;

import java.lang.reflect.Array;

/**
 * Every method returns a new array and leaves its inputs unchanged.
 */
public final class ArrayInsert {

    // generics
    @SuppressWarnings("unchecked")
    public static final <T> T[] at(T[] array1, T element, int index) {
        // The element ends up at index; index equal to the length appends. Any other index outside
        // the array throws IndexOutOfBoundsException from the copy.
        final T[] result = (T[]) Array.newInstance(array1.getClass().getComponentType(), array1.length + 1);
        System.arraycopy(array1, 0, result, 0, index);
        result[index] = element;
        System.arraycopy(array1, index, result, index + 1, array1.length - index);
        return result;
    }
}
