/*
 * Calls a static no-argument method named read through reflection whenever the view is clicked;
 * the view argument is never used.
 */
package app.ui;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReadInvokeClickListener35 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                // The three loader arguments are worked out from framework and clock queries at
                // each click, then read is located with getMethod, which also finds a public read
                // inherited by the class.
                float complexToFloat = TypedValue.complexToFloat(0);
                int base = 5 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
                int windowTouchSlop = 47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ReflectionLoader.loadClass(base, windowTouchSlop, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, propagate from onClick.
        throw (T) thrown;
    }
}
