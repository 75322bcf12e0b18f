/*
 * Handles the keyboard Next action by handing the activity's static cvvInput, in a one-element
 * View array, to a static method of a reflectively loaded class and returning true; other action
 * ids return false.
 */
package app.ui;

import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class VerifyEditorActionListener implements TextView.OnEditorActionListener {
    VerifyEditorActionListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT.
        if (i != 5) {
            return false;
        }
        try {
            View[] views = {PaymentActivity.cvvInput};
            Object[] objArr = {views};
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // Hands the next field to a reflectively loaded helper.
            ((Class) ReflectionLoader.loadClass(4 - MotionEvent.axisFromString(""), 48 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), (char) View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, objArr);
            return true;
        } catch (Throwable th) {
            // The reflective call wraps the target's failure, so the cause is rethrown if present,
            // otherwise the throwable, without a throws clause.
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
