package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that passes the touched view to a helper, then opens the state picker.
 */
final class RewardsActivity$6
    implements View.OnTouchListener
{

    RewardsActivity$6(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        try
        {
            Context context = activity.getApplicationContext();
            // Passes the touched view to a helper resolved at runtime
            try
            {
                // The array order must match the View, Context parameters of "read".
                Object aobj[] = new Object[2];
                aobj[1] = context;
                aobj[0] = view;
                int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassLookup.find(classIndex, 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) View.combineMeasuredStates(0, 0))).getMethod("read", View.class, Context.class)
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
            activity.stateInput.performClick();
            // True consumes the touch, so the field does no further handling. The picker is opened
            // through performClick.
            return true;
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
