/*
 * On the keyboard Next action, puts the activity's static countryInput in a one-element View
 * array, passes it to a static method of a reflectively loaded class, and returns true; other
 * actions return false.
 */
package app.ui;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    SubmitEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 5) {
            return false;
        }
        try {
            View[] views = {PaymentActivity.countryInput};
            Object[] objArr = {views};
            ((Class) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5, 47 - (Process.myPid() >> 22), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr);
            return true;
        } catch (Throwable th) {
            // Reflection wraps the invoked method's failure, so the cause is rethrown when
            // present, otherwise the throwable itself, with no throws clause needed.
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
