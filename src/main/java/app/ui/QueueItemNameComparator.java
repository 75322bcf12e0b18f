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
        Store obj1 = (Store) object;
        Store obj2 = (Store) object2;
        return obj1.name.compareToIgnoreCase(obj2.name);
    }
}
