package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

/**
 * Click handler that records "shouldShowAlert" as "false" and then closes the activity's dialog.
 */
final class PopdeemDismissClickListener implements View.OnClickListener {

    private PopdeemLoginActivity activity;

    PopdeemDismissClickListener(PopdeemLoginActivity popdeemLoginActivity) {
        activity = popdeemLoginActivity;
    }

    @Override
    public final void onClick(View v) {
        try {
            Context applicationContext = activity.getApplicationContext();
            // The helper class is resolved at runtime and its static method is invoked reflectively.
            try {
                Object[] args = new Object[3];
                // The value is the string "false", not a Boolean, matching the (Context, String,
                // String) signature.
                args[2] = "false";
                args[1] = "shouldShowAlert";
                args[0] = applicationContext;
                ((Class) ClassDecoder.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6, 47 - Color.green(0),
                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Dismissal runs only after the write succeeds. If the helper throws, the dialog stays
            // open.
            activity.dialog.dismiss();
        } catch (Throwable undeclared) {
            // Rethrown unchecked because onClick declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
