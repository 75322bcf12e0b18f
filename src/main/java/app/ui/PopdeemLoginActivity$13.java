/*
 * Scroll listener whose two callbacks are empty, so attaching it leaves scrolling behaviour
 * unchanged.
 */
package app.ui;

import android.widget.AbsListView;

final class PopdeemLoginActivity$13 implements AbsListView.OnScrollListener {
    @Override
    public final void onScroll(final AbsListView absListView, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onScrollStateChanged(final AbsListView absListView, final int n) {
    }
}
