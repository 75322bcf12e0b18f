/*
 * Orders Store objects by name, alphabetically and ignoring case. Both arguments must be Store
 * instances with non-null names.
 */
package app.ui;

import java.util.Comparator;

final class ItemNameComparator implements Comparator {

    ItemNameComparator() {
        super();
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        Store store = (Store)obj;
        Store other = (Store)obj1;
        return store.name.compareToIgnoreCase(other.name);
    }
}
