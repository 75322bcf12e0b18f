/*
 * Result callback for unregistering a tracking identifier. On FAILURE it formats a message from
 * the ErrorCode payload and passes the screen and the message to a static method resolved at
 * runtime; success and other statuses are ignored.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ConfirmationScreen$7 implements ResultCallback4 {
    private ConfirmationScreen screen;

    ConfirmationScreen$7(ConfirmationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result) {
        try {
            // A result that is not an SdkEvent throws ClassCastException.
            SdkEvent<?> control = (SdkEvent<?>) result;
            // The first test is implied by the second, so together they match only FAILURE.
            if (control.status != ResultCode.SUCCESS && control.status == ResultCode.FAILURE) {
                // The payload must be an ErrorCode; %s inserts its toString into the message.
                Object[] objArr = new Object[]{(ErrorCode) control.payload};
                String message = String.format("Failure in Unregistering Tracking Identifier due to: %s", objArr);
                ConfirmationScreen target = this.screen;
                // the target class and method are resolved at runtime
                try {
                    // Arguments match the (Context, String) signature: the screen first, then the
                    // message.
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = target;
                    ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping surfaces the target method's own exception instead of the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables leave through the unchecked rethrow helper.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
