/*
 * Handles a dialog click by saving a true fromfb flag for the application context, then starting
 * the login screen, then cancelling the dialog. The save calls a static write(Context, String,
 * Boolean) method on a class that ClassResolver returns at run time, passing the arguments in that
 * order. A failure in the save stops the later steps, so no screen opens and the dialog is not
 * cancelled here. Every failure is passed to the caller without wrapping.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewConfiguration;

/**
 * Records fromfb as true, then opens LoginActivity and cancels the dialog.
 */
final class FbOptionDialogListener implements DialogInterface.OnClickListener {
    private SigninActivity activity;
    private Dialog dialog;

    /* ----------------------------------------------------- */
    FbOptionDialogListener(SigninActivity activity, Dialog dialog)
            /* ----------------------------------------------------- */
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    /* --------------------------------------- */
    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        try {
            Context context = this.activity.getApplicationContext();
            Boolean fromFb = Boolean.TRUE;
            // Stores the "fromfb" flag through a reflectively resolved "write" method
            try {
                Object[] args = new Object[3];
                args[2] = fromFb;
                args[1] = "fromfb";
                args[0] = context;
                int classKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                int classOffset = 95 - android.text.AndroidCharacter.getMirror('0');
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.write(classKey, classOffset,
                        (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Failures raised inside write arrive wrapped by Method.invoke, so the underlying
                // cause is thrown instead. Failures without a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intent i = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(i);
            // The dialog is cancelled only after startActivity returns.
            this.dialog.cancel();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast hides checked exceptions from the compiler, so onClick can rethrow them
     * despite its signature.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
