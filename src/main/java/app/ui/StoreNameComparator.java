package app.ui;

import java.util.Comparator;

final class StoreNameComparator implements Comparator {
	@Override
	public final int compare(Object object1, Object object2) {
		Store store1 = (Store) object1;
		Store store2 = (Store) object2;
		// A non-Store argument or a null name in either store throws.
		return store1.name.compareToIgnoreCase(store2.name);
	}
}
