package app.ui;

import java.util.Comparator;

/**
 * Sorts stores by name, ignoring case. A null name on either side throws
 * NullPointerException.
 */
final class QueueItemNameComparator implements Comparator {
    QueueItemNameComparator() {
    }

    @Override
    public final int compare(Object object, Object object2) {
        Store store = (Store) object;
        Store other = (Store) object2;
        return store.name.compareToIgnoreCase(other.name);
    }
}
