package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Click handler for the third-party SSO tab. It finds the provider configured for the bottom-bar
 * position and opens it in OloActivity when allowed.
 */
final class RewardsActivity$7
    implements View.OnClickListener
{

    RewardsActivity$7(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // The position is stored as a string resource, and the helper converts it to an int.
            String s = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
            int index;
            try
            {
                Object aobj[] = {s};
                index = (Integer) ((Class) ClassLookup.find(MotionEvent.axisFromString("") + 6,
                        47 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, aobj);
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
            ClientRegistry clientregistry = ClientRegistry.getInstance();
            SsoProvider ssoprovider;
            // -1 and any index past the end of the provider list both mean no provider, and the
            // click then does nothing.
            if (index != -1 && index < clientregistry.providers.size())
            {
                ssoprovider = clientregistry.providers.get(index);
            } else
            {
                ssoprovider = null;
            }
            if (ssoprovider == null)
            {
                return;
            }
            boolean flag1 = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
            String s1 = ssoprovider.displayName;
            String s2 = ssoprovider.packageName;
            boolean allowed;
            try
            {
                // The order is activity, true, the SSO flag, display name and package name. This
                // matches Activity, boolean, boolean, String, String.
                Object aobj[] = new Object[5];
                aobj[4] = s2;
                aobj[3] = s1;
                aobj[2] = flag1;
                aobj[1] = true;
                aobj[0] = activity;
                allowed = (Boolean) ((Class) ClassLookup.find(Color.green(0) + 5,
                        47 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.lastIndexOf("", '0') + 1)))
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
            // A provider without a target URL is not opened, even when the helper allows it.
            if (allowed && !TextUtils.isEmpty(ssoprovider.targetUrl))
            {
                Intent intent = new Intent(activity, OloActivity.class);
                // 0x50400000 includes FLAG_ACTIVITY_NEW_TASK (0x10000000) and
                // FLAG_ACTIVITY_NO_HISTORY (0x40000000), so the screen is dropped from history
                // once left.
                intent.addFlags(0x50400000);
                // The key is used exactly as spelled, and any reader of the index must use the
                // same string.
                intent.putExtra("MultiThiredParySsoApiPositionArg", index);
                activity.startActivity(intent);
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private RewardsActivity activity;
}
