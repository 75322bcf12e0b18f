package app.ui;

/**
 * The picker's callback type: a PickerView tells its listener which position was picked.
 */
public final class ItemPicker {

    private ItemPicker() {
    }

    /** Told the position of the item picked, an index into the texts the picker shows. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
