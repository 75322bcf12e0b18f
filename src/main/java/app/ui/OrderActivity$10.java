/*
 * Collapses the group that was expanded before whenever a different group of the activity's list
 * expands.
 */
package app.ui;

import android.widget.ExpandableListView;

/**
 * Notify when a group is expanded and close the previously opened one
 */
final class OrderActivity$10
implements ExpandableListView.OnGroupExpandListener {
    private OrderActivity activity;
    private int lastExpanded;

    OrderActivity$10(OrderActivity orderActivity) {
        this.activity = orderActivity;
        // -1 means no group has been expanded yet.
        this.lastExpanded = -1;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // If the same position expands again, the collapse is skipped, since it would close the
        // group that was just opened.
        if (groupPosition != this.lastExpanded) {
            this.activity.groupList.collapseGroup(this.lastExpanded);
        }
        this.lastExpanded = groupPosition;
    }
}
