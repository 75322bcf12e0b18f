/*
 * On the keyboard Next action, hands the next billing field to a static method of a reflectively
 * loaded class: the activity's stateInput when it is visible, otherwise countryInput, so a hidden
 * state field is skipped. The field goes in a one-element View array, and the method returns true
 * after either call; any other action returns false.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

final class ExpiryEditorActionListener implements TextView.OnEditorActionListener {
    ExpiryEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 5) {
            return false;
        }
        // 0 is View.VISIBLE; both INVISIBLE and GONE fall through to the country field.
        if (PaymentActivity.stateInput.getVisibility() == 0) {
            try {
                View[] views = {PaymentActivity.stateInput};
                Object[] objArr = {views};
                ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr);
            } catch (Throwable th) {
                // Each branch unwraps the reflective failure the same way: the cause is rethrown
                // if present, otherwise the throwable itself.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw rethrow(th);
                }
                throw rethrow(cause);
            }
        } else {
            try {
                View[] views2 = {PaymentActivity.countryInput};
                Object[] objArr2 = {views2};
                ((Class) ReflectionLoader.loadClass(4 - MotionEvent.axisFromString(""), (ViewConfiguration.getPressedStateDuration() >> 16) + 47, (char) Color.green(0))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr2);
            } catch (Throwable th2) {
                Throwable cause2 = th2.getCause();
                if (cause2 == null) {
                    throw rethrow(th2);
                }
                throw rethrow(cause2);
            }
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets checked exceptions leave a method that cannot declare them; the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
