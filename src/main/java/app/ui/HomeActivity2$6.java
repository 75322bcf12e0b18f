package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HomeActivity2$6 implements DialogButtonCallback {

    /**
     * The Activity for this listener
     */
    private HomeActivity2 activity;

    /**
     * @param activity The activity to listen to
     */
    HomeActivity2$6(HomeActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Yes starts a refresh, and no shows the unverified-email message. Any other button id only
     * dismisses. The dialog closes in every case unless a call throws.
     */
    @Override
    public final void onButtonClick(int buttonViewId, Dialog dialog) {
        try {
            if (buttonViewId == R.id.confirm_yes_btn) {
                // when the yes button was clicked

                activity.new RefreshTask((byte) 0).execute();
            } else if (buttonViewId == R.id.confirm_no_btn) {
                // when the cancel button was clicked
                String message = activity.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                // Calls a method on a dynamically loaded class, unwrapping the reflection exception
                try {
                    // Unlike the other dialog's listener, this passes true as the third argument
                    // to read.
                    Object[] args = {activity, message, true};
                    // The load arguments come from platform calls and decide which class is
                    // resolved, so keep them unchanged.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) HiddenClasses.load(5
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // The invoked method's own exception arrives as the cause. Lookup errors
                    // without a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            dialog.dismiss();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
