package app.ui;

import java.util.Comparator;

final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders by email address, ignoring case; a null address or any non-EmailItem throws.
        return ((EmailItem) obj).email.compareToIgnoreCase(((EmailItem) obj2).email);
    }
}
