package app.ui;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in the order they were put, as JSON objects are read and written.
 */
public final class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
