/*
 * Handles taps on the notification row. Each tap flips the checkbox, rewrites the row's
 * description, then stores "true" or "false" under "gcm_checkbox_mode". The store goes through a
 * static method named IconCompatParcelizer on a class that ClassLookup.find returns, called by
 * reflection. setChecked fires the checkbox's OnCheckedChangeListener synchronously, so
 * GcmCheckListener updates focus and background before the description and store calls here run.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

    final class GcmClickListener implements View.OnClickListener {
    /**
     * The owning activity; its gcmCheckBox and gcmLayout fields are read and changed on each tap.
     */
    private MobileNotificationActivity activity;

    GcmClickListener(MobileNotificationActivity notificationActivity) {
        activity = notificationActivity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The current state picks the direction: checked becomes unchecked and is stored as
            // "false", unchecked becomes checked and is stored as "true".
            if (activity.gcmCheckBox.isChecked()) {
                activity.gcmCheckBox.setChecked(false);
                // Sets the same text GcmCheckListener has just set during setChecked.
                activity.gcmLayout.setContentDescription(activity.getResources()
                        .getString(R.string.notification_gcm_label)
                        + "  unselected");
                Context applicationContext = activity.getApplicationContext();
                try {
                    Object[] args = {applicationContext, "gcm_checkbox_mode", "false"};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassLookup.find((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                            46 - TextUtils.indexOf("", '0'), (char) View.getDefaultSize(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's exceptions in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // exception; errors that have no cause, such as a missing method, are rethrown
                    // as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                // Checking the box also runs GcmCheckListener, which sets the enabled background.
                activity.gcmCheckBox.setChecked(true);
                activity.gcmLayout.setContentDescription(activity.getResources()
                        .getString(R.string.notification_gcm_label)
                        + "  selected");

                Context applicationContext = activity.getApplicationContext();
                try {
                    // The stored value is a String, "true" here, not a boolean.
                    Object[] args = {applicationContext, "gcm_checkbox_mode", "true"};
                    ((Class<?>) ClassLookup.find(5 - Color.alpha(0), MotionEvent.axisFromString("") + 48,
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        } catch (Throwable t) {
            // onClick cannot declare checked exceptions, so any throwable leaves through
            // sneakyThrow unchanged instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
