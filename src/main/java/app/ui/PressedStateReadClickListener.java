/*
 * Each click reflectively invokes a public, parameterless static method named read on the class
 * that ClassResolver.write resolves; nothing from the view is passed along.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PressedStateReadClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            try {
                Class<?> expandedLoginClass =
                        (Class<?>) ClassResolver.write(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                47 - TextUtils.indexOf("", "", 0, 0),
                                (char) TextUtils.indexOf("", "", 0, 0));

                // getMethod matches only a public method with an empty parameter list.
                Method readMethod = expandedLoginClass.getMethod("read");

                readMethod.invoke(null);
            } catch (Throwable e) {
                // Unwrapping means an exception thrown by read itself reaches the outer catch, not
                // the InvocationTargetException around it.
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
