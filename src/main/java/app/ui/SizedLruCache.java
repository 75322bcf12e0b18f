package app.ui;

import android.util.LruCache;

/**
 * Least-recently-used cache whose budget is counted in entrySize units; the platform LruCache does
 * the bookkeeping.
 */
public class SizedLruCache<K, V> extends LruCache<K, V> {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }

    /** Size of one entry in the cache's units; 1 counts entries. */
    public int entrySize(K key, V value) {
        return 1;
    }

    /** Told when an entry is evicted, removed or replaced. */
    public void onEntryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    @Override
    protected final int sizeOf(K key, V value) {
        return entrySize(key, value);
    }

    @Override
    protected final void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        onEntryRemoved(evicted, key, oldValue, newValue);
    }
}
