/*
 * On any click, loads the unverified-email message and passes it, with the stored activity and
 * true, to a static read method found through reflection. It then dismisses the dialog. The button
 * id is unused.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class UnverifiedEmailDialogListener implements DialogInterface.OnClickListener
{
    private BaseActivity2 baseActivity;

    UnverifiedEmailDialogListener(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            BaseActivity2 activity = this.baseActivity;
            String mString = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);

            // Looks the target class up at runtime and calls its static method by name
            try {
                // The order matches read's parameter types: the activity, the message, then true.
                Object[] args = {activity, mString, true};
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6, ImageFormat.getBitsPerPixel(0) + 48,
                        (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrowing the cause surfaces an exception raised inside read in its original
                // type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The dialog is dismissed only after read returns; an exception skips the dismiss and
            // propagates unchecked.
            dialogInterface.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the original throwable unchecked, since the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
