package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

/**
 * Opens online ordering when the loaded write check allows it, passing both the logged-in and
 * non-logged-in URLs.
 */
final class HomeActivity2$3 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;
    private static int counter;
    private static int index = 1;private static byte key = (byte) (-105);

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$3(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            boolean enabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);

            String loginOloUrlStr = activity.getResources().getString(R.string.olo_loggedin_url);
            String nonLoginOloUrlStr = activity.getResources().getString(R.string.olo_non_loggedin_url);

            // A non-logged-in URL starting with "+!-" is stored encoded. The three-character
            // marker is stripped and the rest decoded; any other value is used as written.
            byte b = nonLoginOloUrlStr.startsWith("+!-") ? (byte) 28 : 76;
            if (b == 28) {
                int i = index + 29;
                counter = i % 128;
                int i2 = i % 2;
                nonLoginOloUrlStr = decodeUrl(nonLoginOloUrlStr.substring(3)).intern();
            }

            boolean canOpen;
            // Calls a method on a dynamically loaded class, unwrapping the reflection exception
            try {
                // The logged-in URL is passed as written; only the other one is ever decoded.
                Object[] args = {activity, true, enabled, loginOloUrlStr, nonLoginOloUrlStr};
                canOpen = (Boolean) ((Class) HiddenClasses.load(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        47 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (canOpen) {
                final Context appContext = activity.getApplicationContext();
                try {
                    // Clears "dash_index" with a null value before ordering opens. If this call
                    // throws, OloActivity is not started.
                    Object[] args = {appContext, "dash_index", null};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) HiddenClasses.load(4
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent intent = new Intent(activity, OloActivity.class);
                // setFlags replaces any flags already on the intent, leaving only
                // REORDER_TO_FRONT.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
            int i = index + 107;
            counter = i % 128;
            int i2 = i % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Base64 is decoded first, then the bytes are reversed and XORed, and finally read as UTF-8.
     * Malformed Base64 throws IllegalArgumentException out of onClick.
     */
    private String decodeUrl(String encodedUrl) {
        return new String(decodeWithXOR(Base64.decode(encodedUrl, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    private byte[] decodeWithXOR(final byte[] source) {

        byte[] destination = new byte[source.length];
        for(int i = 0; i < source.length; i++){
            // The output is reversed as well as XORed. For source [a, b, c] the result is [c^key,
            // b^key, a^key]; an empty source gives an empty array.
            destination[i] = (byte) (source[source.length-i-1] ^ key);
        }
        return destination;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so checked exceptions leave onClick undeclared.
        throw (T) thrown;
    }
}
