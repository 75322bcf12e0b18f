/*
 * Handles the keyboard Next action by passing the activity's zipInput, wrapped in a View array, to
 * a static method of a reflectively loaded class, and reports the action as handled.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

final class CheckableEditorActionListener implements TextView.OnEditorActionListener {
    CheckableEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT; any other action returns false, so the system applies
        // its default handling.
        if (i != 5) {
            return false;
        }
        try {
            View[] views = {PaymentActivity.zipInput};
            Object[] objArr = {views};
            int first = 5 - Color.blue(0);
            int second = 47 - KeyEvent.normalizeMetaState(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class) ReflectionLoader.loadClass(first, second, (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr);
            return true;
        } catch (Throwable th) {
            // Reflection wraps the target's exception, so its cause is rethrown when present,
            // otherwise the original throwable, in both cases without a throws clause.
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
