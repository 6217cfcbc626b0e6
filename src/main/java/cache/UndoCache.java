package cache;

import java.util.ArrayList;

/**
 * This is a linear history. entries up to currentAddingIndex are the applied states, and any
 * entries after it can be redone.
 */
public class UndoCache<K, V> {

    private final ArrayList<UndoEntry<K, V>> entries;
    private int size;
    /**
     * Invariant: 0 <= currentAddingIndex <= entries.size() <= size.
     */
    protected int currentAddingIndex = 0;

    /**
     * Creates a new undo-cache.
     * 
     * @param size
     *            the maximum number of elements in the cache.
     */
    public UndoCache(int size) {
        this.size = size;
        entries = new ArrayList<>(size);
    }

    public void add(K key, V data) {
        if (size == 0)
            return;
        int currentSize = entries.size();
        // When the history is full at its end, the oldest entry is dropped. For example, with size
        // 3 and entries A, B, C, adding D leaves B, C, D with the index at 3.
        if (currentAddingIndex == size) {
            // the currently needed index has reached the maximum size
            entries.remove(0); // removes the first element
            currentSize--;
            currentAddingIndex--;
        }
        // Adding after an undo discards every entry that could still be redone.
        if (currentAddingIndex != currentSize) // if the current adding index
                                               // is not the size
            entries.subList(currentAddingIndex, currentSize).clear(); // removes
                                                                      // all elements
                                                                      // from the
                                                                      // current
                                                                      // index to
                                                                      // the
                                                                      // current size
        entries.add(new UndoEntry<>(key, data)); // add the element
        currentAddingIndex++; // increases the index
    }

    public UndoEntry<K, V> undo() {
        // The first entry is the base state and is never returned by undo. With A, B, C at index
        // 3, undo returns B and moves the index to 2.
        if (currentAddingIndex <= 1)
            return null;
        currentAddingIndex--;
        return entries.get(currentAddingIndex - 1); // returns the element
    }

    public UndoEntry<K, V> redo() {
        // At the end of the history there is nothing to redo.
        if (currentAddingIndex == entries.size())
            return null;
        // This returns the entry at the index, which is the state the last undo stepped back from.
        // After undoing from C to B, redo returns C.
        final UndoEntry<K, V> result = entries.get(currentAddingIndex); // returns the
                                                                        // element,
                                                                        // but not yet
                                                                        // increases
                                                                        // the index
        currentAddingIndex++;
        return result;
    }

    /**
     * Sets the maximum size of elements in the undo-cache.
     * 
     * @param size
     *            the new maximum size
     */
    public void setSize(int size) {
        // Changing the size discards all history.
        this.size = size;
        clear();
    }

    /**
     * Clears the undo-cache.
     */
    public void clear() {
        currentAddingIndex = 0;
        entries.clear();
    }

    /**
     * @return all elements in the undo-cache.
     */
    public ArrayList<UndoEntry<K, V>> entries() {
        // This returns the live list, so any change to it also changes the history that
        // currentAddingIndex points into.
        return entries;
    }

    public static final class UndoEntry<K, V> {

        private final K key;
        private final V data;

        /**
         * The constructor is private, so only UndoCache can create entries.
         */
        private UndoEntry(K key, V data) {
            this.key = key;
            this.data = data;
        }

        /**
         * @return the key of the entry.
         */
        public final K getKey() {
            return key;
        }

        /**
         * @return the data of the entry.
         */
        public final V getData() {
            return data;
        }
    }
}
