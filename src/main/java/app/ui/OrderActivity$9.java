package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

final class OrderActivity$9
implements ExpandableListView.OnGroupClickListener {
    private OrderActivity activity;

    OrderActivity$9(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int n, long l) {
        new ArrayList();
        // Refreshes the adapter only when the group is about to expand. Returning false lets the
        // list toggle it.
        if (!expandableListView.isGroupExpanded(n)) {
            this.activity.groupList.deferNotifyDataSetChanged();
        }
        return false;
    }
}
