package app.ui;

import android.widget.AbsListView;

final class HomeActivity2$8 implements AbsListView.OnScrollListener {

    /**
     * The Activity for this listener
     */
    private HomeActivity2 activity;

    /**
     * @param act The activity to listen to
     */
    HomeActivity2$8(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
                               int visibleItemCount, int totalItemCount) {
        // The first visible child's top is 0 at the start of the list and negative once scrolled.
        // An empty or missing list counts as 0.
        int topRowVerticalPosition = (activity.expandableList == null || activity.expandableList
                .getChildCount() == 0) ? 0 : activity.expandableList
                .getChildAt(0).getTop();
        // Pull-to-refresh is therefore allowed only at the very top.
        activity.swipeRefresh.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
    }
}
