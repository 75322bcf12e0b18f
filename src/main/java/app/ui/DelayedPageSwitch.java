package app.ui;

final class DelayedPageSwitch implements Runnable {
    private LoginActivity2 activity;

    DelayedPageSwitch(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Jumps straight to item 3000, with no scroll animation.
        activity.viewPager.setCurrentItem(3000, false);
    }
}
