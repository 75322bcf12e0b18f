/*
 * Keeps a HashMap index of entries beside the base map and serves lookups from it; put never
 * replaces an existing value.
 */
package app.ui;

import java.util.HashMap;

public final class ForwardingMap<K, V> extends BaseMap<K, V> {
    public HashMap<K, Entry<K, V>> map = new HashMap<>();

    @Override
    protected final Entry<K, V> getEntry(K k) {
        return this.map.get(k);
    }

    @Override
    public final V put(K k, V v) {
        Entry<K, V> entry = this.map.get(k);
        if (entry != null) {
            // An existing key keeps its old value, which is returned instead of storing the new
            // one.
            return entry.value;
        }
        this.map.put(k, createEntry(k, v));
        return null;
    }

    @Override
    public final V remove(K k) {
        V remove = super.remove(k);
        this.map.remove(k);
        return remove;
    }
}
