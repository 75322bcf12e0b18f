/*
 * Wraps a list in Collections.unmodifiableList and forwards every List method to that view. Reads
 * go straight through to the wrapped list, so later changes to it made elsewhere show up here.
 * Every mutating call is forwarded too, and the unmodifiable view rejects it with
 * UnsupportedOperationException, so callers get a read-only List that still reports RandomAccess.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListDelegate<E> implements List<E>, RandomAccess {

    private final List<E> delegate;

    public ListDelegate(List<E> list) {
        // Only the unmodifiable view is kept, so no method here can change the caller's list, but
        // it stays a live view rather than a copy.
        delegate = Collections.unmodifiableList(list);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public final Iterator<E> iterator() {
        // The iterator comes from the unmodifiable view, so its remove also throws
        // UnsupportedOperationException.
        return delegate.iterator();
    }

    @Override
    public final Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }

    @Override
    public final boolean add(E element) {
        // Forwarding keeps the List contract visible while the view throws
        // UnsupportedOperationException instead of adding.
        return delegate.add(element);
    }

    @Override
    public final boolean remove(Object object) {
        return delegate.remove(object);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public final boolean addAll(int index, Collection<? extends E> collection) {
        return delegate.addAll(index, collection);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final boolean equals(Object object) {
        // List equality applies, so this equals any List holding equal elements in the same order,
        // whatever its class.
        return delegate.equals(object);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final E get(int index) {
        return delegate.get(index);
    }

    @Override
    public final E set(int index, E element) {
        return delegate.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        delegate.add(index, element);
    }

    @Override
    public final E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public final int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public final int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public final ListIterator<E> listIterator() {
        // Both listIterator variants are read-only, so set, add and remove on them throw.
        return delegate.listIterator();
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public final List<E> subList(int fromIndex, int toIndex) {
        // The sub-list is also taken from the unmodifiable view, so it is read-only too.
        return delegate.subList(fromIndex, toIndex);
    }
}
