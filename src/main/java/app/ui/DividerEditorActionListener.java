/*
 * On the keyboard Next action, passes the activity's static cityInput in a one-element View array
 * to a static method of a reflectively loaded class and returns true; other actions return false.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

final class DividerEditorActionListener implements TextView.OnEditorActionListener {
    DividerEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 5) {
            return false;
        }
        try {
            View[] views = {PaymentActivity.cityInput};
            Object[] objArr = {views};
            ((Class) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5, KeyEvent.keyCodeFromString("") + 47, (char) TextUtils.indexOf("", "", 0))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr);
            return true;
        } catch (Throwable th) {
            // The invoked method's exception arrives wrapped, so its cause is rethrown when there
            // is one, otherwise the throwable itself, without a throws clause.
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
