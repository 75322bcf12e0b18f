/*
 * Turns a click into a reflective call of the public static no-argument method read, on a class
 * obtained from ReflectionLoader.loadClass.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ReadInvokeClickListener36 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            // Only exceptions thrown by read itself arrive wrapped by invoke; a lookup failure in
            // getMethod is thrown directly.
            try {
                ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6, 47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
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
        // The erased cast means checked exceptions need no throws clause on onClick.
        throw (T) thrown;
    }
}
