/*
 * Read-only list of strings over a RawStringList delegate. Size, get and raw access pass straight
 * through, with get casting each element to String. Add throws, unmodifiableView returns this
 * view, and iteration uses iterator classes built on this view.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList<java.lang.String> implements RawStringList, RandomAccess {

    /**
     * Reads go directly to the delegate, so later changes in it show through this view.
     */
    final RawStringList delegate;

    public StringListView(RawStringList list) {
        delegate = list;
    }

    @Override
    public final java.lang.Object getRawElement(int index) {
        return (java.lang.Object) delegate.getRawElement(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final void add(ByteSequence element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListIterator<java.lang.String> listIterator(int i) {
        return new StringListViewListIterator(this, i);
    }

    @Override
    public final Iterator<java.lang.String> iterator() {
        return new StringListViewIterator(this);
    }

    @Override
    public final List<?> underlyingElements() {
        return delegate.underlyingElements();
    }

    @Override
    public final java.lang.String get(int i) {
        // A non-String element in the delegate throws ClassCastException here.
        return (java.lang.String) delegate.get(i);
    }

    @Override
    public final RawStringList unmodifiableView() {
        return this;
    }
}
