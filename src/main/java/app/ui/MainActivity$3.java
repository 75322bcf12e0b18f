/*
 * Handles a click for a third-party sign-on entry. A reflective static call turns a position
 * string from resources into a provider index, and that provider is looked up in ClientRegistry.
 * If one is found, its URLs go to a reflective static write call. OloActivity opens only when
 * write returns true and the provider has a non-empty apiUrl, with the index sent along as an
 * extra.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class MainActivity$3 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            SsoProvider provider;
            String positionValue = this.activity.getResources()
                    .getString(R.string.bottom_bar_third_party_sso_index_position);
            int providerIndex;
            try {
                Object[] args = {positionValue};
                providerIndex = (Integer) ((Class) ClassResolver.resolve(5 - Color.blue(0),
                        47 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ClientRegistry registry = ClientRegistry.getInstance();
            // An index of -1, or any index at or past the list end, means no provider. For
            // example, with two providers an index of 2 gives null and the click does nothing.
            if (providerIndex == -1 || providerIndex >= registry.providers.size()) {
                provider = null;
            } else {
                provider = registry.providers.get(providerIndex);
            }
            if (provider == null) {
                return;
            }
            MainActivity mainActivity = this.activity;
            // The write call receives the activity, true, this flag and the provider's two URLs,
            // in the order getMethod declares.
            boolean ssoEnabled = mainActivity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String loggedInUrl = provider.loggedInUrl;
            String nonLoggedInUrl = provider.nonLoggedInUrl;
            boolean launch;
            try {
                Object[] args = new Object[5];
                args[4] = nonLoggedInUrl;
                args[3] = loggedInUrl;
                args[2] = ssoEnabled;
                args[1] = true;
                args[0] = mainActivity;
                launch = (Boolean) ((Class) ClassResolver.resolve(Color.green(0) + 5,
                        TextUtils.lastIndexOf("", '0') + 48, (char) KeyEvent.getDeadChar(0, 0)))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Causes from InvocationTargetException are unwrapped so the target's own
                // exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (launch && !TextUtils.isEmpty(provider.apiUrl)) {
                Intent intent = new Intent(this.activity, OloActivity.class);
                // This uses a different flag set from the REORDER_TO_FRONT used by the other launches.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // The key is used exactly as spelled, so any code reading this extra has to use
                // the identical string.
                intent.putExtra("MultiThiredParySsoApiPositionArg", providerIndex);
                this.activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets any caught Throwable, checked ones included, propagate unchanged out of onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
