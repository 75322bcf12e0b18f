/*
 * Runs a public static no-argument read method, found reflectively on a class from
 * ReflectionLoader.loadClass, each time the view is clicked.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;

public final class ReadInvokeClickListener32 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            // The class and method are looked up again on every click rather than cached; read's
            // result is ignored.
            try {
                ((Class) ReflectionLoader.loadClass(5 - View.combineMeasuredStates(0, 0), 47 - Color.green(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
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
        // Because T is erased, this throw passes checked exceptions past onClick's signature.
        throw (T) thrown;
    }
}
