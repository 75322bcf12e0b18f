/*
 * Handles a tap on the locations button. It passes "dash_index" with a null value through the
 * runtime-loaded class, reads the "locations_tab" setting through the same class, and picks the
 * screen from it: "2" opens HomeActivity3, "3" opens LocationDetailsActivity, and anything else
 * opens LoginActivity, each brought to the front if already running.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class LocationsClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    LocationsClickListener(MobileNumberActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        try {

            try {
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, new Object[]{activity, "dash_index", null});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Declared as Object because the reflective call returns an untyped value.
            Object locationsTab;
            try {
                locationsTab = ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, new Object[]{activity, "locations_tab"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The constant is the receiver, so a null or non-string value just fails both tests
            // and falls through to the login screen rather than throwing.
            if ("2".equals(locationsTab)) {

                activity.startActivity(new Intent(activity, HomeActivity3.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            } else if ("3".equals(locationsTab)) {

                activity.startActivity(new Intent(activity, LocationDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            } else {

                // Default branch, for example for "1" or null.
                activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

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
