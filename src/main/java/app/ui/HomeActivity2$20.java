package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HomeActivity2$20 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$20(HomeActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Stores a null "dash_index" value through the loaded class before choosing where to go. If
     * that call throws, nothing opens.
     */
    @Override
    public final void onClick(View v) {
        try {
            final Context appContext = activity.getApplicationContext();
            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                Object[] args = {appContext, "dash_index", null};
                ((Class) HiddenClasses.load((ViewConfiguration.getTapTimeout() >> 16) + 5,
                        47 - View.resolveSizeAndState(0, 0, 0), (char) (MotionEvent.axisFromString("") + 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The session is built before the multi-SSO branch, which returns without consulting
            // it.
            SessionChecker session = new SessionChecker(activity);

            // Multi-SSO configuration takes precedence over the login state.
            if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
                activity.startActivity(new Intent(activity, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }

            // Only a logged-in session opens RequiredLoginActivity. When logged out with multi-SSO
            // off, the click starts no screen.
            if (session.isLoggedIn()) {
                activity.startActivity(new Intent(activity, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so checked exceptions escape without a throws
        // clause.
        throw (T) thrown;
    }

}
