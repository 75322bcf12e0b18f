package app.ui;

import java.util.Comparator;

/**
 * Sorts pending actions by name, ignoring case. A null name on either side throws
 * NullPointerException.
 */
final class QueueItemNameComparator implements Comparator {
    QueueItemNameComparator() {
    }

    @Override
    public final int compare(Object object, Object object2) {
        PendingAction obj1 = (PendingAction) object;
        PendingAction obj2 = (PendingAction) object2;
        return obj1.name.compareToIgnoreCase(obj2.name);
    }
}
