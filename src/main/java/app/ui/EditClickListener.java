/*
 * Handles a tap on a row's delete icon: when the adapter's activity is a RecentOrdersActivity, it
 * shows that activity's delete prompt and wires its cancel and confirm buttons, handing the order
 * at this row's position to the confirm handler.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity$1;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity$5;

final class EditClickListener implements View.OnClickListener {
    private RecentOrdersAdapter adapter;
    private int position;

    EditClickListener(RecentOrdersAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;

    }

    @Override
    public final void onClick(View v) {
        try {
            if (adapter.activity instanceof RecentOrdersActivity) {
                RecentOrdersActivity rdAct = (RecentOrdersActivity) adapter.activity;
                // The position is the one captured when the row was bound; an index past the end
                // of the list is caught and only logged.
                Order order = adapter.orders.get(position);
                rdAct.deleteAlertLayout.setVisibility(View.VISIBLE);
                rdAct.deleteCancelTextView
                        .setOnClickListener(new RecentOrdersActivity$5(rdAct));
                rdAct.deleteApplyTextView.setOnClickListener(new RecentOrdersActivity$1(rdAct, order));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
