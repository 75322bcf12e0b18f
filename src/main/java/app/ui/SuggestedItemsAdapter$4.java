/*
 * Click handler for an item's plus button: raises the quantity held in the quantity view's tag by
 * one, up to the maxQuantity given at construction, and records it in the adapter's quantities.
 */
package app.ui;

import android.view.View;

final class SuggestedItemsAdapter$4 implements View.OnClickListener {
    private long maxQuantity;
    private SuggestedItemsAdapter adapter;
    private SuggestedItemsAdapter.ItemViewHolder holder;
    private TimeRange timeRange;

    SuggestedItemsAdapter$4(SuggestedItemsAdapter adapter, SuggestedItemsAdapter.ItemViewHolder holder, long maxQuantity, TimeRange timeRange) {
        this.adapter = adapter;
        this.holder = holder;
        this.maxQuantity = maxQuantity;
        this.timeRange = timeRange;
    }

    @Override
    public void onClick(View v) {
        long currentQuantity =
                holder.quantityValue.getTag() != null ? Integer
                        .valueOf(holder.quantityValue.getTag().toString()) : 0;

        // With a tag of 4 and maxQuantity 5 the value becomes 5 and further clicks do nothing; a
        // null tag counts as 0.
        if (currentQuantity < maxQuantity) {
            currentQuantity += 1;
            holder.quantityValue.setText(currentQuantity + "");
            holder.quantityValue.setTag(currentQuantity);

            adapter.quantities.put(timeRange.itemCode, currentQuantity);
        }
    }
}
