/*
 * Returning true tells ExpandableListView the click is handled, so tapping a group never expands
 * or collapses it.
 */
package app.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class NoOpGroupClickListener implements ExpandableListView.OnGroupClickListener {
    NoOpGroupClickListener()
    {
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandablelistview, View view, int i, long l)
    {
        return true;
    }
}
