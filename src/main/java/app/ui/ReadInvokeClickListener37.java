/*
 * On each click, reflectively invokes a static no-argument method named read on a class that
 * ReflectionLoader.loadClass returns, discarding any result.
 */
package app.ui;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReadInvokeClickListener37 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                // The three values are computed from framework queries each time and passed
                // straight to loadClass.
                int base = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                int bound = TextUtils.getOffsetAfter("", 0) + 47;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ReflectionLoader.loadClass(base, bound, (char) (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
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
        // The unchecked cast to T is erased, so this throws the original object with its type and
        // stack trace intact.
        throw (T) thrown;
    }
}
