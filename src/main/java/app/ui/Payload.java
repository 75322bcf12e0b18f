package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable holder with public, unchecked fields. Nothing here keeps elapsed equal to
 * endTime minus startTime.
 */
public final class Payload implements Serializable {
    public String label;
    public String description;
    public String kind;
    public long startTime;
    public long endTime;
    public long elapsed;
    public List<Entry> entries;
    public String content;

    // An item chosen for a combo slot: the slot and its group and child positions, the section the
    // item was listed under, the item and the note typed for it.
    public long slotId;
    public long groupPosition;
    public long childPosition;
    public String sectionUrl;
    public String categoryGroupName;
    public String itemName;
    public long id;
    public String note;
    // The size and the options picked for the item on the combo options screen.
    public String size;
    public List<Option> options;

    /** One option picked for a combo item: its group's title and kind, its value, type, quantity and price text. */
    public static final class Option implements Serializable {
        public String title;
        public String kind;
        public String type;
        public String value;
        public int quantity;
        public String amount;
    }

    public static final class Entry implements Serializable {
        public String key;
        public String code;
        public String name;
        public double amount;
        public String unit;
        public String value;
        public String note;
    }
}
