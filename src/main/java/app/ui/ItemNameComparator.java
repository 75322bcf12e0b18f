package app.ui;

import java.util.Comparator;

final class ItemNameComparator implements Comparator {

    ItemNameComparator() {
        super();
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        Store action = (Store)obj;
        Store action1 = (Store)obj1;
        return action.name.compareToIgnoreCase(action1.name);
    }
}
