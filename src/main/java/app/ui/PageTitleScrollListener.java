package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Updates the title and pager text on each scroll callback, indexing by the page the activity's
 * PageChangeListener keeps rather than the scroll position.
 */
final class PageTitleScrollListener implements ViewPager.OnPageChangeListener {

    private LoginActivity2 activity;

    PageTitleScrollListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            int idx = activity.pageChangeListener.value;
            // descriptions and adaDescriptions must both have an entry at that index, or getString
            // fails.
            String checkString = activity.descriptions.getString(idx);
            // Titles that are empty or contain "0x11" clear the title instead of being shown.
            if (!TextUtils.isEmpty(checkString) && !checkString.contains("0x11")) {
                activity.titleView.setText(checkString);
            }else{
                activity.titleView.setText("");
            }
            if (activity.adaDescriptions.length() > 0 && activity.adaDescriptions != null && !TextUtils.isEmpty(activity.adaDescriptions.getString(idx))) {
                ViewPager pager = activity.viewPager;
                String itemText = activity.adaDescriptions.getString(idx);
                try {
                    // Order must match the (View, String) lookup: the pager, then the item text.
                    Object[] args = new Object[2];
                    args[1] = itemText;
                    args[0] = pager;
                    ((Class) ClassRegistry.lookup(5 - Color.green(0), 46 - TextUtils.indexOf("", '0'),
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // noop
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // noop
    }

    // rethrows checked exceptions from the JSON and reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
