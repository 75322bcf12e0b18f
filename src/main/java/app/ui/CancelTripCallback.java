/*
 * Reports the outcome of a cancel-trip request. onResult casts the result to SdkEvent and then
 * acts on its status. SUCCESS ends the call. FAILURE builds a message from the ErrorCode payload
 * and passes it, with the stored activity and true, to a static read method found through
 * reflection. Any other status does nothing.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

final class CancelTripCallback implements ResultCallback4
{
    private BaseActivity2 baseActivity;

    CancelTripCallback(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onResult(Object data)
    {
        try {
            // Data that is not an SdkEvent throws ClassCastException, which reaches the caller
            // through the outer catch in its original type.
            SdkEvent<?> stEvent = (SdkEvent<?>) data;

            if (stEvent.status == ResultCode.SUCCESS) {
                String mLogTag = BaseActivity2.logTag;
                return;
            }

            if (stEvent.status == ResultCode.FAILURE) {
                // %s uses the ErrorCode's toString; a payload of another type throws
                // ClassCastException here.
                String error = String.format("Failure in Cancel Trip to site due to: %s", (ErrorCode) stEvent.payload);
                String mLogTag = BaseActivity2.logTag;
                BaseActivity2 activity = baseActivity;
                // Looks the target class up at runtime and calls its static method by name
                try {
                    Object[] args = {activity, error, true};
                    int classIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                    int classGroup = (KeyEvent.getMaxKeyCode() >> 16) + 47;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(classIndex, classGroup, (char) Long.signum(packedPosition)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside read arrives wrapped in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception; lookup errors that
                    // have no cause are rethrown as they are.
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
     * The cast to T is erased, so the original throwable is thrown whatever its type; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
