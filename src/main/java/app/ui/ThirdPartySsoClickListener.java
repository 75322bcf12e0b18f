/*
 * Handles a tap on the third-party SSO button. The bottom bar index position from resources is
 * converted to an int by a static helper of the runtime-loaded class, then used to pick a provider
 * from the shared ClientRegistry. If a provider is found, the same "write" check used for OLO is
 * asked with its action and url. OloActivity is started with the position as an extra when that
 * check allows it and the provider has a non-empty endpoint.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThirdPartySsoClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    ThirdPartySsoClickListener(MobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {

            String indexPosition = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);

            int position;
            try {
                // The helper's Integer result is unboxed; -1 is treated below as no position.
                position = (Integer) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("MediaMetadataCompat", String.class)
                        .invoke(null, new Object[]{indexPosition});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ClientRegistry ssoClientregistry = ClientRegistry.getInstance();

            SsoProvider ssoprovier = null;

            // -1 or an index at or past the end of the provider list leaves the provider null,
            // e.g. position 3 with three providers.
            if (position != -1 && position < ssoClientregistry.providers.size()) {

                ssoprovier = ssoClientregistry.providers.get(position);

            }

            boolean isThirdPartySsoEnabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            // No provider means the tap does nothing.
            if (ssoprovier == null) {
                return;
            }
            String pageTitle = ssoprovier.action;
            String pageURl = ssoprovier.url;

            boolean canOpen;
            try {
                canOpen = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class, String.class)
                        .invoke(null, new Object[]{activity, true, isThirdPartySsoEnabled, pageTitle, pageURl});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both the check's answer and a non-empty endpoint are required; otherwise nothing
            // starts.
            if (canOpen && !TextUtils.isEmpty(ssoprovier.endpoint)) {
                final Intent intent = new Intent(activity, OloActivity.class);
                intent.addFlags(1346371584);
                // The provider's index, not the provider itself, is passed; the receiving activity
                // gets it under this exact key.
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                activity.startActivity(intent);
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
