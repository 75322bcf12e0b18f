/*
 * Editor action listener for a ConfirmationScreen field. On Enter or Done it calls a static check,
 * resolved at runtime, with the screen. When the check passes and the form is valid it submits the
 * form; when the check fails it calls a second resolved method with the screen instead. It returns
 * false on every normal path, so the editor's default handling still runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class ConfirmationScreen$3 implements TextView.OnEditorActionListener {
    private ConfirmationScreen screen;

    ConfirmationScreen$3(ConfirmationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // Fires on Enter when an event is present, or on IME_ACTION_DONE
            // even with a null event, since && binds tighter than ||.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                ConfirmationScreen target = this.screen;
                boolean result;
                // the target class and method are resolved at runtime
                try {
                    // The check receives the screen as its Context argument and its result is cast
                    // to Boolean; a null return would fail on unboxing.
                    Object[] args = {target};
                    result = (Boolean) ((Class) ClassResolver.resolve(5 - Color.alpha(0),
                            42 - TextUtils.getCapsMode("", 0, 0), (char) ((android.os.Process.myTid() >> 22) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the invoke wrapper rethrows the check's own exception rather than
                    // the reflective one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A passing check still needs isValidForm before submitForm; an invalid form gets
                // no further action here.
                if (result) {
                    if (ConfirmationScreen.isValidForm(this.screen)) {
                        ConfirmationScreen.submitForm(this.screen);
                    }
                } else {
                    // When the check fails, the screen is handed to a second resolved method
                    // taking a Context, and its result is discarded.
                    ConfirmationScreen other = this.screen;
                    try {
                        Object[] args = {other};
                        int first = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ClassResolver.resolve(first,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 38684)))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Returning false tells the TextView the action was not consumed.
            return false;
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
