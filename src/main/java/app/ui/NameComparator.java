package app.ui;

import java.util.Comparator;

final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders by name, ignoring case; a null name or any non-EmailItem throws.
        return ((EmailItem) obj).name.compareToIgnoreCase(((EmailItem) obj2).name);
    }
}
