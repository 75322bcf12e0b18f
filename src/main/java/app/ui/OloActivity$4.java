/*
 * Click listener that chooses the screen the locations tab opens. It calls a static method, found
 * by reflection on a class returned by ClassResolver, passing the activity and the key
 * "locations_tab". The returned object is then compared with the literals "2" and "3": "2" opens
 * HomeActivity3, "3" opens LocationDetailsActivity, and anything else opens LoginActivity. Each
 * target is brought to the front if it already exists in the task.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

final class OloActivity$4 implements View.OnClickListener {
    private OloActivity activity;

    OloActivity$4(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            OloActivity current = this.activity;
            java.lang.Object configurationType;
            try {
                // The argument order matches the looked-up method's parameters: the Context first,
                // then the String key.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "locations_tab";
                args[0] = current;
                int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                // Only the sign of elapsedRealtime is used; it becomes -1, 0 or 1 and is added to
                // 46.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Resolves a class at runtime and invokes one of its static methods by name
                configurationType = ((java.lang.Class) ClassResolver.resolve(first,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException. Rethrowing getCause surfaces the method's own
                // exception, and the original is rethrown when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This comparison is by reference, not equals. Only a returned string that is the same
            // instance as the literal "2", such as an interned constant, takes this branch; an
            // equal but separately built string falls through to LoginActivity.
            if (configurationType == "2") {
                this.activity.startActivity(new Intent(this.activity, HomeActivity3.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if (configurationType == "3") {
                this.activity.startActivity(new Intent(this.activity, LocationDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave onClick, which declares none, without wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
