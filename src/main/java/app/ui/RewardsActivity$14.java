package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Click handler that calls a helper with the "dash_index" key, then sends the user to multi-SSO
 * sign-in or to the required-login screen.
 */
final class RewardsActivity$14
    implements View.OnClickListener
{

    RewardsActivity$14(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Context context = activity.getApplicationContext();
            try
            {
                Object aobj[] = new Object[3];
                aobj[2] = null;
                aobj[1] = "dash_index";
                aobj[0] = context;
                int classIndex = ExpandableListView.getPackedPositionType(0L) + 5;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassLookup.find(classIndex, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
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
            SessionChecker sessionchecker = new SessionChecker(activity);
            // The multi-SSO setting takes precedence. When it is on, the login check is never
            // consulted.
            if (activity.getResources().getBoolean(R.bool.is_multisso_configured))
            {
                activity.startActivity((new Intent(activity, MsSsoActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                return;
            }
            // If no login is required, nothing is started and the user stays on this screen.
            if (sessionchecker.isLoginRequired())
            {
                // An existing login screen comes forward instead of creating another.
                activity.startActivity((new Intent(activity, RequiredLoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
