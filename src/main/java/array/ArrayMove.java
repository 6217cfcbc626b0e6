package array;

import java.util.ArrayList;

/**
 * Every method moves in place: the element leaves startIndex and ends at targetIndex, and the
 * elements between shift by one to close the gap. For example, moving index 0 to 2 in {a, b, c}
 * gives {b, c, a}, where a swap would give {c, b, a}.
 */
public final class ArrayMove {

    // generics
    public static final <T> void move(T[] array1, int startIndex, int targetIndex) {
        final T element = array1[startIndex];
        if (startIndex < targetIndex)
            System.arraycopy(array1, startIndex + 1, array1, startIndex, targetIndex - startIndex);
        else
            System.arraycopy(array1, targetIndex, array1, targetIndex + 1, startIndex - targetIndex);
        array1[targetIndex] = element;
    }

    // lists
    public static final <T> void move(ArrayList<T> list, int startIndex, int targetIndex) {
        list.add(targetIndex, list.remove(startIndex));
    }
}
