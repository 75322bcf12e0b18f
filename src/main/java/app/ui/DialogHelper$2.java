/*
 * Returns true for every group click, which marks the click as handled and skips the list's
 * default expand or collapse toggle.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class DialogHelper$2 implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
