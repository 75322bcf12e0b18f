package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Lowers an item's quantity by one, stopping at zero.
 */
final class ExpandableCategoryAdapter$18 implements View.OnClickListener {
    private ExpandableCategoryAdapter adapter;
    private int val$childIndex;
    private int val$groupIndex;
    private MenuItem val$menuItem;
    private TextView val$subtractQtyVal;

    ExpandableCategoryAdapter$18(ExpandableCategoryAdapter adapter, MenuItem menuItem, TextView textView, int i, int i2) {
        this.adapter = adapter;
        this.val$menuItem = menuItem;
        this.val$subtractQtyVal = textView;
        this.val$groupIndex = i;
        this.val$childIndex = i2;
    }

    @Override
    public final void onClick(View v) {
        // The value is read from the captured menuItem but written to the child at groupIndex and
        // childIndex. At quantity 0, i is -1, so the text and the model stay as they are.
        int i = this.val$menuItem.quantity - 1;
        if (i >= 0) {
            this.val$subtractQtyVal.setText(java.lang.String.valueOf(i));
            this.adapter.groups.get(this.val$groupIndex).children.get(this.val$childIndex).quantity = i;
        }
    }
}
