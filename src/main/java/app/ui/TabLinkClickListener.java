/*
 * Records the chosen tab in a preference, then reads a stored tab value and brings the matching
 * screen to the front. Both the write and the read go through static methods of classes found by
 * ClassResolver.resolve and called by reflection, and the write happens before the read within
 * each click. A value of "2" opens HomeActivity3, "3" opens LocationDetailsActivity, and any other
 * value, including null, opens LoginActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Listener used to listen to tab link click.
 * Compatible with click event handlers
 * */
public final class TabLinkClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for the preference calls and as the starter of the next activity.
     */
    private Activity activity;
    /**
     * Value stored under the "tab_pref" key on every click.
     */
    private String tab;

    /**
     * Constructor for tab pref setter listener.
     *
     * @param activity The activity with which this listener is associated.
     * @param tab The tab pref.
     */
    public TabLinkClickListener(final Activity activity, final String tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(final View view) {
        // Errors from any step reach the outer handler and are rethrown unchanged.
        try {
            Context context;

            // Set tab preference
            try {
                // The array follows the parameter order of the looked-up method: Context, key,
                // value.
                Object[] args = new Object[3];
                args[2] = this.tab;
                args[1] = "tab_pref";
                args[0] = this.activity;
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                        47 - (android.os.Process.myPid() >> 22),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the preference method's own error surfaces;
                // lookup errors without a cause are rethrown directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Get current tab
            Object currentTab;
            try {
                // The key read here is "locations_tab", not the key written above.
                Object[] args = new Object[2];
                args[1] = "locations_tab";
                args[0] = this.activity;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The returned Object is compared with string literals below, so a non-string
                // result ends in the last branch.
                currentTab = ((Class<?>) ClassResolver.resolve(
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                        KeyEvent.keyCodeFromString("") + 47,
                        (char) (48 - AndroidCharacter.getMirror('0'))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Calling equals on the literal keeps a null result from throwing and sends it to the
            // default branch.
            if ("2".equals(currentTab)) {
                context = this.activity;
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the activity
                // forward instead of starting another one on top.
                context.startActivity(new Intent(context, HomeActivity3.class).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if ("3".equals(currentTab)) {
                context = this.activity;
                context.startActivity(new Intent(context, LocationDetailsActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                // Any value other than "2" or "3" opens the login screen.
                context = this.activity;
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast lets a checked Throwable escape a method that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
