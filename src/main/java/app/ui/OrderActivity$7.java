/*
 * Returns true, which consumes every group click, so tapping a header neither expands nor
 * collapses it.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class OrderActivity$7
implements ExpandableListView.OnGroupClickListener {
    OrderActivity$7() {
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        return true;
    }
}
