package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection over an array, to copy it into a list (Kotlin's ArrayAsCollection, which
 * is internal to its library).
 */
public final class ArrayAsCollection<E> extends AbstractCollection<E> {
    private final E[] values;

    public ArrayAsCollection(E[] values) {
        this.values = values;
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
