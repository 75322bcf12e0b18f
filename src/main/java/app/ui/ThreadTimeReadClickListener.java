/*
 * Each click invokes a public static read method with no parameters on a class returned by
 * ClassResolver.write, and rethrows any failure without declaring it.
 */
package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

public final class ThreadTimeReadClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                int offset = TextUtils.getOffsetAfter("", 0) + 5;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(offset,
                                48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) View.resolveSizeAndState(0, 0, 0));

                // getMethod searches public methods, inherited ones included.
                Method readMethod = expandedLoginClass.getMethod("read");

                readMethod.invoke(null);
            } catch (Throwable e) {
                // Reflection wraps errors thrown inside read, and taking the cause restores the
                // original exception; a throwable without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
