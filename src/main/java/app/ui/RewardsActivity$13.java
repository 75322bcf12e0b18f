package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

/**
 * Click handler for ordering. It asks a helper whether to proceed and, if the answer is yes, opens
 * OloActivity.
 */
final class RewardsActivity$13
    implements View.OnClickListener
{

    RewardsActivity$13(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            boolean flag = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
            String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
            String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
            // Values carrying the "+!-" prefix are encoded
            if ((nonLoggedInUrl.startsWith("+!-") ? 37 : 24) != 24)
            {
                // Both counters stay in 0..127 because each update is taken modulo 128. For
                // example, 20 + 115 = 135 gives 7.
                int i = sequenceOffset + 115;
                sequence = i % 128;
                int j = i % 2;
                nonLoggedInUrl = decodeString(nonLoggedInUrl.substring(3)).intern();
            }
            boolean allowed;
            try
            {
                // The order is activity, true, the ordering flag, the logged-in URL and the
                // non-logged-in URL. This matches the parameters Activity, boolean, boolean,
                // String, String.
                Object aobj[] = new Object[5];
                aobj[4] = nonLoggedInUrl;
                aobj[3] = loggedInUrl;
                aobj[2] = flag;
                aobj[1] = true;
                aobj[0] = activity;
                allowed = (Boolean) ((Class) ClassLookup.find(5
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, aobj);
            }
            catch (Throwable throwable)
            {
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            // When the helper answers false nothing opens, but the counters below still advance.
            if (allowed)
            {
                Context context = activity.getApplicationContext();
                try
                {
                    Object aobj[] = new Object[3];
                    // The third String argument is passed as null, next to the "dash_index" key.
                    aobj[2] = null;
                    aobj[1] = "dash_index";
                    aobj[0] = context;
                    int classIndex = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int methodIndex = Drawable.resolveOpacity(0, 0) + 47;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassLookup.find(classIndex, methodIndex,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, aobj);
                }
                catch (Throwable throwable)
                {
                    Throwable cause = throwable.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw throwable;
                }
                // An existing OloActivity is reordered to the front instead of
                // starting another.
                Intent intent = new Intent(activity, OloActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
            // This runs on both paths, so the counters advance on every click that completes.
            int i = sequence + 25;
            sequenceOffset = i % 128;
            int j = i % 2;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private String decodeString(String s)
    {
        // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw IllegalArgumentException,
        // which then escapes the click.
        byte abyte0[] = Base64.decode(s, 0);
        byte abyte1[] = new byte[abyte0.length];
        for (int i = 0; i < abyte0.length; i++)
        {
            // Output byte i comes from input byte length-1-i. With 4 bytes, index 0 reads byte 3.
            abyte1[i] = (byte)(abyte0[abyte0.length - i - 1] ^ decodeKey);
        }

        return new String(abyte1, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static int sequence = 1;
    private static byte decodeKey = -105;
    private static int sequenceOffset;
    private RewardsActivity activity;
}
