/*
 * Handles a click by reading a boolean flag and two URL strings from resources. It passes them,
 * with the activity and true, to a static write method found by reflection, and starts OloActivity
 * when that call returns true. A URL string that starts with the marker +!- is first turned into
 * plain text by decodeString. Any Throwable, checked or not, reaches the caller through
 * sneakyThrow unwrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.util.Base64;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class MainActivity$2 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int counter = sOffset + 113;
            sIndex = counter % 128;
            MainActivity mainActivity;
            boolean oloEnabled;
            String loggedInUrl;
            String nonLoggedInUrl;
            if ((counter % 2 == 0 ? 0 : 1) != 0) {
                mainActivity = this.activity;
                oloEnabled = mainActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = this.activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
                if (nonLoggedInUrl.startsWith("+!-")) {
                    // The three-character marker is stripped before decoding, and intern() returns
                    // the canonical instance of the decoded text.
                    nonLoggedInUrl = decodeString(nonLoggedInUrl.substring(3)).intern();
                }
            } else {
                mainActivity = this.activity;
                oloEnabled = mainActivity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = this.activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
                boolean startsWith = nonLoggedInUrl.startsWith("+!-");
                int shouldDecode;
                try {
                    int length = ((Object[]) null).length;
                    shouldDecode = startsWith ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (shouldDecode != 0) {
                    nonLoggedInUrl = decodeString(nonLoggedInUrl.substring(3)).intern();
                }
            }
            boolean launch;
            try {
                // The array order must match the parameter list given to getMethod: Activity,
                // boolean, boolean, String, String.
                Object[] args = new Object[5];
                args[4] = nonLoggedInUrl;
                args[3] = loggedInUrl;
                args[2] = oloEnabled;
                args[1] = true;
                args[0] = mainActivity;
                int classIndex = android.text.AndroidCharacter.getMirror('0') - 43;
                float maxVolume = AudioTrack.getMaxVolume();
                // Reflective call into a dynamically resolved class
                launch = (Boolean) ((Class) ClassResolver.resolve(classIndex,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.MeasureSpec.getSize(0)))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the real failure.
                // An exception without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A false result leaves the user on the current screen.
            if (launch) {
                this.activity.startActivity(new Intent(this.activity, OloActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
            int nextCounter = sOffset + 101;
            sIndex = nextCounter % 128;
            int parity = nextCounter % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static int sOffset;

    /**
     * Reverses the Base64-decoded bytes and XORs each with xorKey. For three bytes b0 b1 b2 the
     * output is b2^k, b1^k, b0^k, read as UTF-8.
     */
    private String decodeString(String val) {
        byte[] bytes = Base64.decode(val, 0);
        byte[] newBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            newBytes[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        return new String(newBytes, StandardCharsets.UTF_8);
    }

    private static byte xorKey = -105;

    private static int sIndex = 1;

    /**
     * Rethrows any Throwable unchanged. The unchecked cast to T lets checked exceptions leave
     * onClick, which declares none, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
