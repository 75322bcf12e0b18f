package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HomeActivity2$18 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    HomeActivity2$18(HomeActivity2 activity) {

        this.activity = activity;
    }

    /**
     * Opens the third-party SSO provider chosen by a position in resources. This happens only when
     * write allows it and that provider has a URL.
     */
    @Override
    public final void onClick(View view) {
        try {
            String strIndex = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            int ssoIndexPosition;
            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                Object[] args = {strIndex};
                float maxVolume = AudioTrack.getMaxVolume();
                // The result is unboxed to int, so a null return throws NullPointerException here.
                ssoIndexPosition = (Integer) ((Class) HiddenClasses.load(View.MeasureSpec.getSize(0) + 5,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            SsoProviderList listProviders = SsoProviderList.getInstance();
            SsoProvider tpProvider = null;

            // Position -1, or one past the end of the list, leaves no provider. The enabled flag
            // is still passed to write below.
            if (ssoIndexPosition != -1 && ssoIndexPosition < listProviders.providers.size()) {
                tpProvider = listProviders.providers.get(ssoIndexPosition);
            }

            boolean enabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);

            String loginTPProviderStr = null;
            if (tpProvider != null) {
                loginTPProviderStr = tpProvider.name;
            }

            // Without a provider, both name and id stay null and are passed to write unchanged.
            String ssoApiKey = null;
            if (tpProvider != null) {
                ssoApiKey = tpProvider.id;
            }

            boolean canOpen;
            try {
                Object[] args = {activity, true, enabled, loginTPProviderStr, ssoApiKey};
                float minVolume = AudioTrack.getMinVolume();
                canOpen = (Boolean) ((Class) HiddenClasses.load(5
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 47 - Color.alpha(0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A null or empty provider URL stops the launch even when write returns true.
            if (canOpen && tpProvider != null
                    && !TextUtils.isEmpty(tpProvider.url)) {
                Intent intent = new Intent(activity, OloActivity.class);
                // NO_HISTORY drops OloActivity from history once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                // Only the position is sent, not the provider itself. The receiving screen must
                // read this exact key.
                intent.putExtra("MultiThiredParySsoApiPositionArg", ssoIndexPosition);
                activity.startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so checked exceptions escape undeclared. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
