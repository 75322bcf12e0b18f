package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Lowers an item's quantity by one, stopping at zero.
 */
final class ExpandableCategoryAdapter$18 implements View.OnClickListener {
    private ExpandableCategoryAdapter adapter;
    private int childIndex;
    private int groupIndex;
    private MenuItem menuItem;
    private TextView subtractQtyVal;

    ExpandableCategoryAdapter$18(ExpandableCategoryAdapter adapter, MenuItem menuItem, TextView subtractQtyVal, int groupIndex, int childIndex) {
        this.adapter = adapter;
        this.menuItem = menuItem;
        this.subtractQtyVal = subtractQtyVal;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public final void onClick(View v) {
        // The value is read from the captured menuItem but written to the child at groupIndex and
        // childIndex. At quantity 0, newQuantity is -1, so the text and the model stay as they are.
        int newQuantity = this.menuItem.quantity - 1;
        if (newQuantity >= 0) {
            this.subtractQtyVal.setText(java.lang.String.valueOf(newQuantity));
            this.adapter.groups.get(this.groupIndex).children.get(this.childIndex).quantity = newQuantity;
        }
    }
}
