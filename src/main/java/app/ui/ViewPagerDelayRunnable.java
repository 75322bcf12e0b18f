/*
 * When run, moves the activity's ViewPager straight to item 3000 without animating the scroll.
 */
package app.ui;

final class ViewPagerDelayRunnable implements Runnable {
    private SigninActivity activity;

    ViewPagerDelayRunnable(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SigninActivity.getViewPager(activity).setCurrentItem(3000, false);
    }
}
