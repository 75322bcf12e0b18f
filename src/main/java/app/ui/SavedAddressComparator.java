package app.ui;

import java.util.Comparator;

final class SavedAddressComparator
implements Comparator {
    SavedAddressComparator() {
    }

    /**
     * Sorts the most recently used address first. Equal times compare as 0.
     */
    @Override
    public final int compare(Object object, Object object2) {
        SavedAddress first = (SavedAddress)object;
        SavedAddress second = (SavedAddress)object2;
        if (first.lastUsed > second.lastUsed) {
            return -1;
        }
        if (first.lastUsed < second.lastUsed) {
            return 1;
        }
        return 0;
    }
}
