/*
 * Sorts int, long and Comparable arrays and ArrayLists in place into ascending order by insertion
 * sort. Each pass lifts the element at count, shifts larger ones before it one slot right and
 * drops it into the gap, keeping positions 0 to count sorted; the strict greater-than test leaves
 * equal values in their original order.
 */
package array;

import java.util.ArrayList;

public final class ArraySort {

    // int
    public static final void insertionSort(int[] array1) {
        for (int count = 1; count < array1.length; count++) {
            final int key = array1[count];
            int index = count - 1;
            // Trace for {3, 1, 2}: key 1 moves 3 right, giving {1, 3, 2}; key 2 moves 3 right and
            // stops at 1, giving {1, 2, 3}.
            while (index >= 0 && array1[index] > key) {
                array1[index + 1] = array1[index];
                index--;
            }
            array1[index + 1] = key;
        }
    }

    // long
    public static final void insertionSort(long[] array1) {
        for (int count = 1; count < array1.length; count++) {
            final long key = array1[count];
            int index = count - 1;
            while (index >= 0 && array1[index] > key) {
                array1[index + 1] = array1[index];
                index--;
            }
            array1[index + 1] = key;
        }
    }

    // generics
    public static final <T extends Comparable<T>> void insertionSort(T[] array1) {
        for (int count = 1; count < array1.length; count++) {
            final T key = array1[count];
            int index = count - 1;
            while (index >= 0 && array1[index].compareTo(key) > 0) {
                array1[index + 1] = array1[index];
                index--;
            }
            array1[index + 1] = key;
        }
    }

    // list
    public static final <T extends Comparable<T>> void insertionSort(ArrayList<T> list) {
        // The size is read once, which holds because the loop only calls set and never changes the
        // list length.
        for (int count = 1, size = list.size(); count < size; count++) {
            final T key = list.get(count);
            int index = count - 1;
            while (index >= 0 && list.get(index).compareTo(key) > 0) {
                list.set(index + 1, list.get(index));
                index--;
            }
            list.set(index + 1, key);
        }
    }
}
