package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Click handler that passes the clicked view to a helper, then opens the country picker.
 */
final class RewardsActivity$5
    implements View.OnClickListener
{

    RewardsActivity$5(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Context context = activity.getApplicationContext();
            // Passes the clicked view to a helper resolved at runtime
            try
            {
                // The arguments follow the View, Context parameter order of "read".
                Object aobj[] = new Object[2];
                aobj[1] = context;
                aobj[0] = view;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassLookup.find(5
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("read", View.class, Context.class).invoke(null, aobj);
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
            // Reached only if the helper returned normally. On failure the exception escapes and
            // the picker stays closed.
            activity.countryInput.performClick();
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
