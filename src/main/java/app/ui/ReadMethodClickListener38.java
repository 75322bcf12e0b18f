/*
 * Invokes the static no-argument read method of a reflectively resolved class on every click, and
 * passes on whatever read throws without wrapping it.
 */
package app.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

public final class ReadMethodClickListener38 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(5 - View.getDefaultSize(0, 0),
                                46 - MotionEvent.axisFromString(""),
                                (char) Color.blue(0));

                // The lookup fails with NoSuchMethodException unless read is public and takes no
                // parameters.
                Method readMethod = expandedLoginClass.getMethod("read");

                readMethod.invoke(null);
            } catch (Throwable e) {
                // Throwables without a cause, such as lookup failures, are rethrown unchanged.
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
