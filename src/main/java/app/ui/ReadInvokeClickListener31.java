/*
 * Forwards a click to a public static no-argument method named read on a class resolved through
 * ReflectionLoader.loadClass, ignoring the clicked view.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReadInvokeClickListener31 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            // invoke gets a null receiver, which works only for a static method; its return value
            // is discarded.
            try {
                ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 47, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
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
        // Erasure turns the cast into a no-op, letting checked exceptions leave onClick.
        throw (T) thrown;
    }
}
