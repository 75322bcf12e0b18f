package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Closes the progress dialog, then opens the signup or form screen depending on the login type;
 * both get ISFB=true.
 */
final class FacebookSignupClickListener implements View.OnClickListener {

    private LoginActivity2 activity;

    FacebookSignupClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
            LoginActivity2 owner = activity;
            // Cleared before the reflective call, so it stays false even if that call throws.
            owner.facebookPending = false;
            try {
                // Argument order must match the (Context, String, String) lookup: owner,
                // "SignInSignUp", "Facebook".
                Object[] args = new Object[3];
                args[2] = "Facebook";
                args[1] = "SignInSignUp";
                args[0] = owner;
                ((Class) ClassRegistry.lookup(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 48,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception; rethrowing the cause keeps the
                // original exception type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (LoginActivity2.isFacebookLogin(activity)) {
                Intent intent = new Intent(activity, FacebookLoginActivity.class);
                intent.putExtra("ISFB", true);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, FormActivity.class).putExtra("ISFB", true));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective call unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
