package app.ui;

/**
 * One combo of a past order, as OrderJsonParser reads it from the order's "combos" array: its id,
 * the combo item it came from ("combo_item_id") and its name.
 */
public class ComboItem {

    public String id;
    public String comboItemId;
    public String name;
}
