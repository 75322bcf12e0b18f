/*
 * Calls the public no-argument static read method on a class from ClassResolver.write each time
 * the view is clicked; the clicked view itself is not used.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class KeyRepeatReadClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(5 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));

                // A missing read method throws NoSuchMethodException, which the inner catch
                // rethrows as it is because it has no cause.
                Method readMethod = expandedLoginClass.getMethod("read");

                // A null receiver is enough because read is static, and the return value of invoke
                // is discarded.
                readMethod.invoke(null);
            } catch (Throwable e) {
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
