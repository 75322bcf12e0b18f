/*
 * Click handler for an item's minus button: reads the quantity from the quantity view's tag,
 * treating a missing tag as 0, and lowers it by one only while it exceeds the adapter's
 * minimumQuantity.
 */
package app.ui;

import android.view.View;

final class SuggestedItemsAdapter$1 implements View.OnClickListener {
    private SuggestedItemsAdapter adapter;
    private TimeRange timeRange;
    private SuggestedItemsAdapter.ItemViewHolder holder;

    SuggestedItemsAdapter$1(SuggestedItemsAdapter adapter, SuggestedItemsAdapter.ItemViewHolder holder, TimeRange timeRange) {
        this.adapter = adapter;
        this.holder = holder;
        this.timeRange = timeRange;
    }

    @Override
    public void onClick(View v) {
        long currentQuantity =
                holder.quantityValue.getTag() != null ? Integer
                        .valueOf(holder.quantityValue.getTag().toString()) : 0;

        // With a tag of 3 and a minimum of 0 the value becomes 2, shown as text, stored as the tag
        // and recorded under the item's code.
        if (currentQuantity > adapter.minimumQuantity) {
            currentQuantity -= 1;
            holder.quantityValue.setText(currentQuantity + "");
            holder.quantityValue.setTag(currentQuantity);

            adapter.quantities.put(timeRange.itemCode, currentQuantity);
        }
    }

}
