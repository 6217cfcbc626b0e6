package array;

/**
 * Searches return the first matching index, or -1 when nothing matches.
 */
public final class ArrayMatch {

    // generics
    public static final <T> int match(T[] array1, Object element) {
        // Identity, not equals: the index of this very object.
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == element)
                return i;
        return -1;
    }

    // generics
    public static final <T> int equal(T[] array1, T element) {
        // Equal by equals; a null element matches the first null entry.
        for (int i = 0; i < array1.length; i++)
            if (array1[i] == null ? element == null : array1[i].equals(element))
                return i;
        return -1;
    }
}
