package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Click handler that passes the clicked view to a helper, then opens the state picker.
 */
final class RewardsActivity$2
    implements View.OnClickListener
{

    RewardsActivity$2(RewardsActivity activity)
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
                // The array order must match the View, Context parameters of "read".
                Object aobj[] = new Object[2];
                aobj[1] = context;
                aobj[0] = view;
                ((Class) ClassLookup.find(4 - ExpandableListView.getPackedPositionChild(0L),
                        47 - View.resolveSize(0, 0), (char) Color.argb(0, 0, 0, 0)))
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
            // Reached only if the helper returned normally. A helper exception escapes and the
            // picker stays closed.
            activity.stateInput.performClick();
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
