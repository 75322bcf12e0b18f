/*
 * Handles the keyboard Next action by wrapping the activity's static addressInput in a one-element
 * View array and passing it to a static method of a reflectively loaded class, then reporting the
 * action as handled.
 */
package app.ui;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

final class ReceiptEditorActionListener implements TextView.OnEditorActionListener {
    ReceiptEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT; other actions return false and get the platform's
        // default handling.
        if (i != 5) {
            return false;
        }
        try {
            View[] views = {PaymentActivity.addressInput};
            Object[] args = {views};
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6, 47 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            return true;
        } catch (Throwable th) {
            // Reflection wraps the invoked method's exception, so its cause is rethrown when
            // present, otherwise the throwable itself.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw rethrow(th);
            }
            throw rethrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
