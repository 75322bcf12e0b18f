/*
 * Handles the buttons of a confirmation dialog. Yes starts the activity's ConfirmTask. No shows
 * the recharge_unverified_email_cannot_continue message through a static read(Activity, String,
 * boolean) method found at run time. The dialog is dismissed afterwards, for other button ids too,
 * unless the reflected call throws first.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PopdeemLoginActivity$8
        implements DialogButtonCallback {
    private /* synthetic */ PopdeemLoginActivity activity;

    PopdeemLoginActivity$8(final PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(final int n, final Dialog dialog) {
        try {
            if (n == R.id.confirm_yes_btn) {
                this.activity.new ConfirmTask((byte) 0).execute(new Void[0]);
            }
            else if (n == R.id.confirm_no_btn) {
                final PopdeemLoginActivity screen = this.activity;
                final String message = screen.getResources().getString(R.string.recharge_unverified_email_cannot_continue);
                try {
                    // The activity, the message and true are the three arguments, in the order
                    // that the read signature gives.
                    final Object[] args = {screen, message, true};
                    final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    final int first = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                    final int second = 46 - TextUtils.lastIndexOf("", '0', 0);
                    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassLookup.find(first, second,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (final Throwable t) {
                    // The target's own exception is rethrown instead of the
                    // InvocationTargetException that wraps it; a throwable with no cause is
                    // rethrown as it is.
                    final Throwable cause;
                    if ((cause = t.getCause()) == null) {
                        throw t;
                    }
                    throw cause;
                }
            }
            // This line is reached for every button id, so an unknown button still closes the
            // dialog.
            dialog.dismiss();
        } catch (final Throwable throwable) {
            // Checked throwables leave through the unchecked rethrow, because onButtonClick
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
