/*
 * Handles a tap on the embedded browser button. After passing "dash_index" with a null value
 * through the runtime-loaded class, it opens MsSsoActivity when multi-SSO is configured in
 * resources; otherwise it opens RequiredLoginActivity only when SessionChecker reports a logged-in
 * user, and does nothing if not.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class MultiSsoClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    MultiSsoClickListener(MobileNumberActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        try {

            try {
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, new Object[]{activity, "dash_index", null});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Created before the branch but consulted only when multi-SSO is not configured.
            SessionChecker sessionChecker = new SessionChecker(activity);

            if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {

                activity.startActivity(new Intent(activity, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            } else {

                // A logged-out user gets no response from the tap.
                if (sessionChecker.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }

        } catch (Throwable undeclared) {
            // Passes checked throwables through undeclared.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
