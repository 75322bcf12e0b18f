/*
 * Starts another activity for one configured provider when clicked. A resource string is turned
 * into a provider index by a reflective static call, and the index selects an entry in the
 * ClientRegistry providers list. A second reflective call, given the activity, a boolean resource
 * and the provider's name and type, decides whether to go on. The activity starts only when that
 * call returns true and the provider has a non-empty url.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

public final class SsoPositionClickListener implements View.OnClickListener {
    private Activity activity;
    public SsoPositionClickListener(Activity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        try {
            String positionText = this.activity.getResources().getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.bottom_bar_third_party_sso_index_position);
            int position;
            try {
                Object[] objArr = new Object[1];
                objArr[0] = positionText;
                // The returned Integer is unboxed into position, so a null result would throw
                // NullPointerException.
                position = (Integer) ((Class) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0), Color.green(0) + 47, (char) Color.red(0))).getMethod("MediaMetadataCompat", new Class[]{String.class}).invoke((Object) null, objArr);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ClientRegistry registry = ClientRegistry.getInstance();
            // Only -1 and indices at or past the list size map to no provider; with three
            // providers, position 3 yields null and the click does nothing, while 2 selects the
            // last.
            SsoProvider ssoProvider = (position == -1 || position >= registry.providers.size()) ? null : registry.providers.get(position);
            if (ssoProvider == null) {
                return;
            }
            Activity activity2 = this.activity;
            boolean ssoEnabled = activity2.getResources().getBoolean(com.jalvivio.client.android.app.andysfrozencustard.R.bool.is_third_party_sso_enabled);
            Object[] objArr2 = new Object[5];
            objArr2[0] = activity2;
            objArr2[1] = true;
            objArr2[2] = Boolean.valueOf(ssoEnabled);
            objArr2[3] = ssoProvider.name;
            objArr2[4] = ssoProvider.type;
            boolean allowed;
            try {
                // Arguments follow the order Activity, true, the resource flag, name, type; a null
                // Boolean result would fail in booleanValue.
                allowed = ((Boolean) ((Class) ReflectionLoader.loadClass(4 - android.os.Process.getGidForName(""), TextUtils.lastIndexOf("", '0', 0) + 48, (char) Color.alpha(0))).getMethod("write", new Class[]{Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class}).invoke((Object) null, objArr2)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty treats both null and "" as empty, so a provider without a url
            // never starts the activity.
            if (allowed && !TextUtils.isEmpty(ssoProvider.url)) {
                Intent intent = new Intent(this.activity, OloActivity.class);
                // Only the index travels in the extra, not the provider itself.
                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                this.activity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
