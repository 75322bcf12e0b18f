package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class HomeActivity2$4 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;
    /**
     * This is the dialog closed once the preference is stored.
     */
    private AlertDialog dialog;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$4(HomeActivity2 activity, AlertDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Stores "shouldShowAlert" as the string "false" through the loaded class, then cancels the
     * dialog.
     */
    @Override
    public final void onClick(View v) {
        try {
            final Context appContext = activity.getApplicationContext();
            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                Object[] args = {appContext, "shouldShowAlert", "false"};
                // These load arguments are computed from platform calls on every click. Keep them
                // as written, or a different class is resolved.
                int classIndex = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int secondIndex = 47 - TextUtils.getOffsetAfter("", 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) HiddenClasses.load(classIndex, secondIndex,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // cancel rather than dismiss, so a cancel listener on the dialog also runs. This is
            // reached only if the store succeeded.
            dialog.cancel();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
