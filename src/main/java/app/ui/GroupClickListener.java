package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Stateless. Returning true skips the list's default expand and collapse toggle.
 */
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    // Consumes group clicks so the groups stay expanded
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
