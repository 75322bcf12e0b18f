/*
 * Handles the buttons of a confirm dialog. The yes id starts a new RefreshTask on the stored
 * activity. The no id passes the unverified-email message, with the activity and true, to a static
 * read method found through reflection. After either branch, and for any other id, the dialog is
 * dismissed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmDialogCallback implements DialogActionListener
{
    private BaseActivity2 baseActivity;

    ConfirmDialogCallback(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onDialogAction(int i, Dialog dialog) {
        try {
            if (i == R.id.confirm_yes_btn) {
                // RefreshTask is an inner class of BaseActivity2, so it is created on this
                // activity instance and started with no parameters.
                baseActivity.new RefreshTask((byte) 0).execute(new Void[0]);
            } else if (i == R.id.confirm_no_btn) {
                BaseActivity2 activity = baseActivity;
                String message = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                // Looks the target class up at runtime and calls its static method by name
                try {
                    Object[] args = {activity, message, true};
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            MotionEvent.axisFromString("") + 48,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause surfaces an exception raised inside read in its
                    // original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Also reached for ids that neither branch matches; an exception from either branch
            // skips it and is rethrown unchecked.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
