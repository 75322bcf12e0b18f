/*
 * Runs the public no-argument static read method of a class obtained from ClassResolver.write once
 * per click, and lets any failure escape onClick with its type unchanged.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class FadingEdgeReadClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(offset,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 46,
                                (char) View.getDefaultSize(0, 0));

                // getMethod finds only public methods, including inherited ones.
                Method readMethod = expandedLoginClass.getMethod("read");

                readMethod.invoke(null);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, so a failure inside read
                // surfaces instead of the reflection wrapper.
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
