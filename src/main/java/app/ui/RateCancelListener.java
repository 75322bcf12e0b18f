/*
 * Handles the rating dialog's Cancel button: it passes the application context, the key
 * "shouldShowAlert" and the value "false" to a static method called by reflection, then cancels
 * the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

final class RateCancelListener implements View.OnClickListener {
    private AlertDialog dialog;
    private SurveyHomeActivity2 activity;

    RateCancelListener(SurveyHomeActivity2 activity, AlertDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context appContext = this.activity.getApplicationContext();
        try {
            Object[] args = {appContext, "shouldShowAlert", "false"};
            ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // A reflective invoke wraps whatever the method throws, so rethrowing the cause passes
            // the method's own exception on; if the call fails, the dialog stays open.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        this.dialog.cancel();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
