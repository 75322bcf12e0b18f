/*
 * Dismisses the held dialog on a click, then makes one reflective static call with the application
 * context and the strings "shouldShowAlert" and "false". The target class comes from
 * ReflectionLoader.loadClass and the method is looked up by name on each click. Every failure
 * leaves onClick unchecked, swapped for its cause when it has one.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public final class CancelAlertClickListener implements View.OnClickListener {
    private Activity activity;
    private AlertDialog dialog;
    public CancelAlertClickListener(AlertDialog alertDialog, Activity activity2) {
        this.dialog = alertDialog;
        this.activity = activity2;
    }
    @Override
    public final void onClick(View view) {
        try {
            // Cancelling runs first, so the dialog is gone even when the reflective call then
            // fails.
            this.dialog.cancel();
            Context applicationContext = this.activity.getApplicationContext();
            try {
                Object[] objArr = new Object[3];
                objArr[0] = applicationContext;
                objArr[1] = "shouldShowAlert";
                objArr[2] = "false";
                ((Class) ReflectionLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6, (KeyEvent.getMaxKeyCode() >> 16) + 47, (char) (-1 - MotionEvent.axisFromString("")))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke((Object) null, objArr);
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
        // The cast to T is unchecked and erased, so checked exceptions escape onClick, which
        // cannot declare them.
        throw (T) thrown;
    }
}
