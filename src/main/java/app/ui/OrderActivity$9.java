/*
 * When the clicked group is still collapsed, calls deferNotifyDataSetChanged on the activity's
 * group list before the click is handled.
 */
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
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        new ArrayList();
        if (!expandableListView.isGroupExpanded(groupPosition)) {
            this.activity.groupList.deferNotifyDataSetChanged();
        }
        // Returning false lets the list carry out its normal expand or collapse.
        return false;
    }
}
