/*
 * Handles an SDK result for a tracked site. When the status is TRUE and the payload holds a site,
 * it resolves a handler class through ClassResolver and reflectively calls that class's static
 * IconCompatParcelizer with the activity, the site id and the label "Approach". Any failure in the
 * reflective call is unwrapped to its cause and rethrown unchecked, so errors leave onResult
 * instead of being swallowed.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

final class ApproachCallback implements ResultCallback4 {
    /**
     * Passed as the Context argument of the reflective call.
     */
    private GiftCardActivity activity;

    ApproachCallback(GiftCardActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResult(Object obj) {
        try {
            SdkEvent<?> response = (SdkEvent<?>) obj;
            // Any other status, or a null payload, makes the callback do nothing.
            if (response.status == ResultCode.TRUE) {
                Sites.TrackedSite event = (Sites.TrackedSite) response.payload;
                if (event != null) {
                    // Resolves the handler class at runtime and calls its static IconCompatParcelizer(Context, String, String)
                    try {
                        // The slot order matches the parameter types given to getMethod: Context,
                        // then site id, then label.
                        Object[] args = new Object[3];
                        args[2] = "Approach";
                        args[1] = event.siteId;
                        args[0] = activity;
                        int first = 5 - TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassResolver.write(first,
                                43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (38684 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is the handler's own exception;
                        // errors with no cause, such as a missing method, are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave onResult without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
