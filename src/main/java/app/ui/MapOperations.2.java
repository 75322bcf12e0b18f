/*
 * Declares operations on maps passed in as Object: entry hashing, map views and copies, emptiness,
 * merging two maps, and wrapping or unwrapping.
 */
package app.ui;

import java.util.Map;

interface MapOperations {
    int entryHash(int number, Object key, Object value);

    Map<?, ?> asMap(Object map);

    boolean isEmpty(Object map);

    MapEntryInfo<?, ?> getEntries(Object map);

    Object combine(Object first, Object second);

    Map<?, ?> asMapCopy(Object map);

    Object unwrap(Object map);

    Object wrap(Object map);
}
