/*
 * Handles a click by passing the activity and the tag locations_tab to a reflectively found static
 * method, whose result decides which screen to open. It then starts HomeActivity3,
 * LocationDetailsActivity or LoginActivity with REORDER_TO_FRONT.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class MainActivity$7 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$7(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            MainActivity mainActivity = this.activity;
            Object result;
            try {
                Object[] args = new Object[2];
                args[1] = "locations_tab";
                args[0] = mainActivity;
                result = ((Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 6,
                        46 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The target's own exception is unwrapped from InvocationTargetException before
                // rethrowing.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result is compared by reference with the literals "2" and "3", so only those
            // same interned string objects select the first two screens. Any other value,
            // including an equal but separately built string or null, opens LoginActivity.
            if (result == "2") {
                this.activity.startActivity(new Intent(this.activity, HomeActivity3.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if (result == "3") {
                this.activity.startActivity(new Intent(this.activity, LocationDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
