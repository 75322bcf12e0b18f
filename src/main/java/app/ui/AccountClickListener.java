/*
 * Handles a tap on the account button of the card screen. It first passes the "dash_index" key
 * with a null value to a static method of the class returned by ReflectionLoader. It then reads
 * that class's static int "write" and opens one of four screens for the values 0 to 3. After the
 * 1, 2 and 3 cases it resets the field to 0, so a later tap takes the 0 case; any other value
 * opens nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class AccountClickListener implements View.OnClickListener {

    /**
     * The screen that owns the button, used both as the Context for each intent and as the
     * activity that starts it.
     */
    private MobileNumberActivity activity;

    AccountClickListener(MobileNumberActivity activity) {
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
                // Reflection wraps failures of the called method, so the cause is rethrown when
                // present to surface the real error; otherwise the reflection error itself
                // propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // the static "write" field selects the screen opened from the account tab
            if (((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").getInt(null) == 0) {

                // Value 0 brings an existing HomeActivity2 forward instead of stacking a new one.
                activity.startActivity(new Intent(activity, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;

            }

            if (((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").getInt(null) == 1) {

                activity.startActivity(new Intent(activity, ProfileActivity.class));
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").setInt(null, 0);
                return;

            }

            if (((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").getInt(null) == 2) {

                activity.startActivity(new Intent(activity, EditAccountActivity.class));
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").setInt(null, 0);
                return;

            }

            // Value 3 is the last case checked, so no return is needed after it.
            if (((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").getInt(null) == 3) {

                activity.startActivity(new Intent(activity, MobileNotificationActivity.class));
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("write").setInt(null, 0);

            }

        } catch (Throwable undeclared) {
            // Checked throwables from reflection pass through here unchanged and undeclared.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts any
        // throwable here; the return type lets callers write "throw rethrow(x)", which marks the
        // path as ending.
        throw (T) thrown;
    }
}
