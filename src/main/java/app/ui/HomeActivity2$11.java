package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

final class HomeActivity2$11 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$11(HomeActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Asks the loaded class for the stored "locations_tab" value and routes the user by it.
     */
    @Override
    public final void onClick(View v) {
        try {
            Object tab;
            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                Object[] args = {activity, "locations_tab"};
                // The load arguments come from platform calls and decide which class is resolved,
                // so keep them as written.
                tab = ((Class) HiddenClasses.load(5 - View.combineMeasuredStates(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 48, (char) (-1 - TextUtils.indexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only the "2" and "3" literals pick a destination. Null or any other result falls
            // through to the login screen.
            if (tab == "2") {
                activity.startActivity(new Intent(activity, HomeActivity3.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }
            if (tab == "3") {
                activity.startActivity(new Intent(activity, LocationDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }
            activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so checked exceptions pass without a throws clause.
        // The return type lets callers write throw.
        throw (T) thrown;
    }
}
