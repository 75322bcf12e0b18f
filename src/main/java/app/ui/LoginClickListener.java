/*
 * Handles a tap that opens the online ordering screen. It reads a configuration flag and two URLs
 * from resources, and decodes the non-logged-in URL when it starts with the "+!-" prefix. It then
 * passes the activity, the flag and both URLs to a method resolved at runtime. That method's
 * boolean result decides whether the ordering activity is started. The parity of flowCounter + 75
 * picks one of two branches, and both branches load the same three resource values.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Process;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class LoginClickListener implements View.OnClickListener {
    /**
     * Only ever written here, from flowCounter, and never read within this class.
     */
    private static int flowState = 1;
    /**
     * The XOR key applied to every byte in decode.
     */
    private static byte decodeKey = -105;
    private static int flowCounter;

    private HomeActivity3 activity;

    LoginClickListener(HomeActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Only the parity of this sum picks the branch below; flowState keeps the sum modulo
            // 128.
            int i7 = flowCounter + 75;
            flowState = i7 % 128;
            HomeActivity3 homeActivity3;
            boolean oloEnabled;
            String loggedInUrl;
            String nonLoggedInUrl;
            if (i7 % 2 != 0) {
                homeActivity3 = this.activity;
                oloEnabled = homeActivity3.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = this.activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
                // Values behind the "+!-" prefix are stored encoded
                if (nonLoggedInUrl.startsWith("+!-")) {
                    // The three-character prefix is stripped before decoding, and intern returns
                    // the pooled canonical instance of the decoded text.
                    nonLoggedInUrl = decode(nonLoggedInUrl.substring(3)).intern();
                }
            } else {
                homeActivity3 = this.activity;
                oloEnabled = homeActivity3.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                loggedInUrl = this.activity.getResources().getString(R.string.olo_loggedin_url);
                nonLoggedInUrl = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
                boolean startsWith = nonLoggedInUrl.startsWith("+!-");
                int marker;
                try {
                    ((LoginClickListener) null).superHashCode();
                    marker = startsWith ? 6 : 91;
                } catch (Throwable th) {
                    throw th;
                }
                if (marker == 6) {
                    nonLoggedInUrl = decode(nonLoggedInUrl.substring(3)).intern();
                }
            }
            boolean allowed;
            try {
                Object[] args = new Object[5];
                args[4] = nonLoggedInUrl;
                args[3] = loggedInUrl;
                // The slots are filled in reverse order but still line up with the parameter list:
                // Activity, two booleans, then two Strings.
                args[2] = oloEnabled;
                args[1] = true;
                args[0] = homeActivity3;
                int myPid = (Process.myPid() >> 22) + 5;
                int keyRepeatDelay = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                // The target class is resolved at runtime
                allowed = (Boolean) ((Class<?>) ReflectionLoader.load(myPid, keyRepeatDelay,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                                String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                // InvocationTargetException carries the invoked method's own exception as its
                // cause, so that exception is rethrown in preference to the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A false result leaves the current screen as it is and starts nothing.
            if (allowed) {
                // An existing ordering screen is brought forward instead of stacked again.
                Intent intent = new Intent(this.activity, OloActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(intent);
                int i8 = flowCounter + 65;
                flowState = i8 % 128;
                int parity = i8 % 2;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable unchanged, checked or not, because onClick cannot
            // declare exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each one with decodeKey
    private String decode(String encoded) {
        // For decoded bytes b0, b1, b2 the result is b2^key, b1^key, b0^key. An empty input yields
        // an empty string. The flag value 0 selects Base64.DEFAULT.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
