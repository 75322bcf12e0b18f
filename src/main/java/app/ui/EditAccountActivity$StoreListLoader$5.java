/*
 * Comparator that orders PendingAction entries by name ignoring case, so Ames sorts before bixby.
 * A null name throws NullPointerException, and an object of another type throws
 * ClassCastException.
 */
package app.ui;

import java.util.Comparator;

final class EditAccountActivity$StoreListLoader$5 implements Comparator {
    EditAccountActivity$StoreListLoader$5() {
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        PendingAction pendingAction = (PendingAction) first;
        PendingAction pendingAction2 = (PendingAction) second;
        return pendingAction.name.compareToIgnoreCase(pendingAction2.name);
    }
}
