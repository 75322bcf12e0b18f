/*
 * Handles the header home button. It resets BaseActivity.selectedPosition to -1, then passes the
 * activity to a static method named write on a class that ClassLookup.find returns, called by
 * reflection. Exceptions from that call are taken out of their reflection wrapper and rethrown
 * unchecked.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

    final class LaunchClickListener implements View.OnClickListener {
    /**
     * The activity passed on to the reflective write call on each click.
     */
    private MobileNotificationActivity activity;

    LaunchClickListener(MobileNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Reset before the reflective call, so the reset holds even if that call throws.
            BaseActivity.selectedPosition = -1;
            try {
                Object[] args = {activity};
                int first = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLookup.find(first,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                        (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("write", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Takes the called method's exception out of InvocationTargetException; lookup
                // failures without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // onClick cannot declare checked exceptions, so they escape through sneakyThrow
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable pass through unchecked; callers write "throw
        // sneakyThrow(t)" to end the branch.
        throw (T) thrown;
    }
}
