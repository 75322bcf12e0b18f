/*
 * Gives a read-only ListIterator over a StringList's values by delegating movement and index
 * queries to a ListIterator over that list, created at a given start index. Each of remove, set
 * and add throws UnsupportedOperationException, so this wrapper cannot change the list.
 */
package app.ui;

import java.util.ListIterator;

final class StringListIterator implements ListIterator<String> {

    private final StringList surface;

    private final int index;

    private ListIterator<String> iterator;

    StringListIterator(StringList surface, int index) {
        this.surface = surface;
        this.index = index;
        // The delegate is created once, at the start index; with index 0 the first next() returns
        // the first value.
        this.iterator = this.surface.values.listIterator(this.index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    /**
     * Mutation is refused here rather than forwarded to the delegate, which keeps the values
     * unchanged through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String t) {
        throw new UnsupportedOperationException();
    }

}
