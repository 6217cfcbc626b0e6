package cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map keeps insertion order (the default LinkedHashMap mode), so eviction drops the oldest
 * inserted key. Putting an existing key again does not move it.
 */
public class Cache<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = -3096573018569194544L;
    private final int size;

    /**
     * Creates a new cache.
     * 
     * @param size
     *            the maximum number of elements in the cache.
     */
    public Cache(int size) {
        // The capacity is sized so that the maximum number of entries fits under the default 0.75
        // load factor without rehashing. For example, a size of 100 gives 134.
        super((int) (size / 0.75f + 1f));
        this.size = size;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // This is checked after each insertion and removes one entry, so the map never exceeds the
        // maximum size.
        return size() > size; // checks if the map is too big and returns true
                                  // if it is
    }

    @Override
    public final V put(K key, V value) {
        // With a maximum size of 0, put stores nothing and returns null.
        return size == 0 ? null : super.put(key, value); // if the cache is not
                                                         // used, the data will
                                                         // be ignored
    }

    /**
     * @return the maximum number of elements that can be stored in the cache.
     */
    public final int getMaximumSize() {
        return size;
    }
}
