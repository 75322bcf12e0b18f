package app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Click handler for the locations tab. It opens a screen chosen by the "locations_tab" setting.
 */
final class RewardsActivity$8
    implements View.OnClickListener
{

    RewardsActivity$8(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Object tab;
            // Reads the configured locations tab through a helper resolved at runtime
            try
            {
                // The order is activity, then key, matching the Context, String parameters.
                Object aobj[] = new Object[2];
                aobj[1] = "locations_tab";
                aobj[0] = activity;
                tab = ((Class) ClassLookup.find(5 - KeyEvent.getDeadChar(0, 0), Gravity.getAbsoluteGravity(0, 0) + 47,
                        (char) TextUtils.getTrimmedLength("")))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, aobj);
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
            // Comparing with the literal first is false for null or non-String results, so those
            // fall through without throwing.
            if ("2".equals(tab))
            {
                activity.startActivity((new Intent(activity, HomeActivity3.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }
            if ("3".equals(tab))
            {
                activity.startActivity((new Intent(activity, LocationDetailsActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }
            // Any other value, including null, opens LoginActivity.
            activity.startActivity((new Intent(activity, LoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
