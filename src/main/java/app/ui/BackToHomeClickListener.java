/*
 * Runs when the home button is tapped. It sets BaseActivity.selectedPosition to -1. It then passes
 * the activity to the static method "write" on the class that ReflectionLoader.loadClass returns
 * for these arguments. Any failure is rethrown unchecked, including the target's own exception
 * taken out of the reflection wrapper.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class BackToHomeClickListener implements View.OnClickListener {

    private EmailReceiptActivity emailReceiptActivity;

    BackToHomeClickListener(EmailReceiptActivity activity) {
        this.emailReceiptActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The reset comes before the reflective call, so the shared selection is cleared even
            // if that call then throws.
            BaseActivity.selectedPosition = -1;
            try {
                ((java.lang.Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16), 47 - Color.green(0), (char) Color.blue(0))).getMethod("write", new java.lang.Class[] {Activity.class}).invoke(null, new java.lang.Object[] {emailReceiptActivity});
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception. Rethrowing the cause surfaces the
                // original error, and the wrapper itself is rethrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave onClick, which declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
