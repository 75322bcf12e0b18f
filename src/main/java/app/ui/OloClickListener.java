/*
 * Handles a tap on the OLO button by asking a static "write" method of the runtime-loaded class
 * whether the screen may open, given the activity, a true flag, the OLO enable flag and the
 * logged-in and logged-out URLs from resources. Only a true answer starts OloActivity, brought
 * forward if already running.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OloClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    OloClickListener(MobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {

            boolean isOloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
            String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
            boolean canOpen;
            try {
                // The result is unboxed from Boolean, so a null return would throw
                // NullPointerException, which the outer catch passes on.
                canOpen = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                        .invoke(null, new Object[]{activity, true, isOloEnabled, loggedInUrl, nonLoggedInUrl});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (canOpen) {
                final Intent olo_intent = new Intent(activity, OloActivity.class);
                olo_intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(olo_intent);
            }

        } catch (Throwable undeclared) {
            // Passes checked throwables through undeclared.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
