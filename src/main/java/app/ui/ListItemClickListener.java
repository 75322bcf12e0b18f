/*
 * Handles a tap on one bottom sheet row by passing the position it stored at bind time to the
 * listener of the adapter's enclosing sheet.
 */
package app.ui;

import android.view.View;

final class ListItemClickListener implements View.OnClickListener
{
    private ListBottomSheet.ItemAdapter adapter;
    private int position;

    ListItemClickListener(final ListBottomSheet.ItemAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The sheet's listener is read when the tap happens, not when the row is bound.
        final ListBottomSheet.ItemListener listener = this.adapter.sheet.listener;
        this.adapter.sheet.items.get(this.position);
        listener.onItemClick(this.position);
    }
}
