/*
 * Starts a Facebook login when clicked, but only if a reflective check on the activity returns
 * true. The check, and the call made when it fails, are static methods on classes that
 * ClassLocator.write resolves from computed arguments. On a false result, the activity, the
 * not_connected string and true go to that second method, and the click ends there. Otherwise
 * loginButton is disabled and a new SigninFacebookCallback is registered on the activity's
 * callbackManager. Exceptions from either reflective call are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FacebookLoginClickListener implements View.OnClickListener {

    /**
     * Shared with SigninFacebookCallback and JsonFieldsCallback, which reach the activity's fields
     * only through this reference.
     */
    final SigninActivity activity;

    FacebookLoginClickListener(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            boolean isLocationEnabled;
            try {
                Object[] args = {this.activity};
                isLocationEnabled = (Boolean) ((Class<?>) ClassLocator.write(4 - TextUtils.indexOf("", '0', 0),
                        47 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.getGidForName("") + 1)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a target's exception in another exception, so the cause is
                // rethrown to surface the real failure. A lookup failure has no cause and is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!isLocationEnabled) {
                String message = this.activity.getResources().getString(R.string.not_connected);
                try {
                    Object[] args = {this.activity, message, true};
                    ((Class<?>) ClassLocator.write(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Disabled for the duration of the login. Every SigninFacebookCallback path enables it
            // again.
            this.activity.loginButton.setEnabled(false);
            // Each click registers a fresh callback bound to this listener, so the login result is
            // handled against the same activity.
            this.activity.loginButton.registerCallback(this.activity.callbackManager, new SigninFacebookCallback(this));
        } catch (Throwable throwable) {
            // Lets checked throwables leave onClick, which declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
