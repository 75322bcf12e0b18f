/*
 * Orders PendingAction objects by name, ignoring case, so "apple" sorts before "Banana"; both
 * arguments must be PendingAction objects.
 */
package app.ui;

import java.util.Comparator;

final class CaseInsensitiveNameComparator implements Comparator {
    CaseInsensitiveNameComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((PendingAction) first).name.compareToIgnoreCase(((PendingAction) second).name);
    }
}
