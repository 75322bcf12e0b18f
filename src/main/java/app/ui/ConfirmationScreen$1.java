package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * Callback for cancelling a trip to the site; it reports failures only.
 */
final class ConfirmationScreen$1 implements ResultCallback4 {
    private ConfirmationScreen screen;

    ConfirmationScreen$1(ConfirmationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResult(Object result) {
        try {
            // A result that is not an SdkEvent throws ClassCastException here.
            SdkEvent<?> control = (SdkEvent<?>) result;
            // Acts only on FAILURE; SUCCESS and every other status are ignored.
            if (control.status != ResultCode.SUCCESS && control.status == ResultCode.FAILURE) {
                // On failure the payload must be an ErrorCode; %s fills the message with its
                // toString.
                Object[] objArr = new Object[]{(ErrorCode) control.payload};
                String message = String.format("Failure in Cancel Trip to site due to: %s", objArr);
                ConfirmationScreen target = this.screen;
                // the target class and method are resolved at runtime
                try {
                    // Order follows getMethod's parameter types: the screen as Context, then the
                    // message.
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = target;
                    ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42,
                            (char) (38683 - TextUtils.indexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
