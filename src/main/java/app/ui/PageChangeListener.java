package app.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page the sign-in pager settled on; PageTitleScrollListener shows that page's description.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final LoginActivity2 activity;
    /** Position of the selected page, 0 until the pager selects another. */
    int value;

    PageChangeListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        value = position;
    }
}
