package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that passes the touched view to a helper, then opens the country picker.
 */
final class RewardsActivity$10
    implements View.OnTouchListener
{

    RewardsActivity$10(RewardsActivity activity)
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
                // The array order must match the View, Context parameters of the looked-up method.
                Object aobj[] = new Object[2];
                aobj[1] = context;
                aobj[0] = view;
                int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassLookup.find(classIndex,
                        47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) Drawable.resolveOpacity(0, 0))).getMethod("read", View.class, Context.class)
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
            // Returning true consumes the touch so the field does no further handling. The picker
            // opens through its click instead.
            activity.countryInput.performClick();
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
