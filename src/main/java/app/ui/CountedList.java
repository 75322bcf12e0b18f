/*
 * Holds a count together with a list of ItemRecord2 entries; the list starts as null.
 */
package app.ui;

import java.util.List;

public class CountedList {
    Integer count;
    List<ItemRecord2> items;

    public CountedList() {
        this.items = null;
    }
}
