/*
 * Reports the outcome of unregistering a tracking identifier. SUCCESS ends the call. FAILURE
 * formats the ErrorCode payload into a message and passes it, with the stored activity and true,
 * to a static read method found through reflection. Other statuses do nothing.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

final class UnregisterTrackingCallback implements ResultCallback4
{
    private BaseActivity2 baseActivity;

    UnregisterTrackingCallback(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onResult(Object data)
    {
        try {
            // Data that is not an SdkEvent throws ClassCastException, which reaches the caller
            // unchanged.
            SdkEvent<?> stEvent = (SdkEvent<?>) data;

            if (stEvent.status == ResultCode.SUCCESS) {
                String mLogTag = BaseActivity2.logTag;
                return;
            }

            if (stEvent.status == ResultCode.FAILURE) {
                // %s uses the ErrorCode's toString; a payload of another type throws
                // ClassCastException here.
                String error = String.format("Failure in Unregistering Tracking Identifier due to: %s", (ErrorCode) stEvent.payload);
                String mLogTag = BaseActivity2.logTag;
                BaseActivity2 activity = baseActivity;
                // Looks the target class up at runtime and calls its static method by name
                try {
                    Object[] args = {activity, error, true};
                    // The sign of the elapsed real time is one of the three values
                    // ClassResolver.resolve uses to pick the class that declares read.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(6 - Long.signum(elapsedRealtime),
                            47 - TextUtils.indexOf("", "", 0, 0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside read arrives wrapped, so rethrowing its cause surfaces the
                    // original; a lookup error with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any throwable leaves unchecked in its original type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
