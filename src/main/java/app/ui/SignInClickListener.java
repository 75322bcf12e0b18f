package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Runs the same first reflective call as the Facebook button, then stores the "fromfb" flag before
 * opening MainActivity or LoginActivity.
 */
final class SignInClickListener implements View.OnClickListener {

    private LoginActivity2 activity;

    SignInClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
            LoginActivity2 owner = activity;
            owner.facebookPending = false;
            try {
                Object[] args = new Object[3];
                args[2] = "Facebook";
                args[1] = "SignInSignUp";
                args[0] = owner;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int first = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int second = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassRegistry.lookup(first, second,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // The target's own exception is rethrown in place of the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flag is written against the application context, not the activity.
            Context applicationContext = activity.getApplicationContext();
            Boolean fromFacebook = Boolean.TRUE;
            try {
                // Order must match (Context, String, Boolean); the value is a boxed Boolean
                // because the method is looked up by Boolean.class.
                Object[] args = new Object[3];
                args[2] = fromFacebook;
                args[1] = "fromfb";
                args[0] = applicationContext;
                ((Class) ClassRegistry.lookup(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ExpandableListView.getPackedPositionGroup(0L) + 47, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // As above, the target's own exception is rethrown in place of the reflective
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (LoginActivity2.isFacebookLogin(activity)) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
