/*
 * Handles the send button of the email referral dialog. It reads the trimmed address and reports
 * an empty or invalid address through a static read method on a helper class found at runtime. An
 * address already in the stored "emails" set shows the error view; any other valid address is
 * sent, the field is cleared and the dialog closed. Resource strings with a special prefix are
 * turned into plain text by decode before they are shown, and any throwable from onClick escapes
 * unchanged through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.Set;

final class EmailSendClickListener implements View.OnClickListener {

    private static int recentPosition = 1;
    private static int totalPosition = 0;
    /**
     * Key that decode XORs with each byte.
     */
    private static byte defaultCode = -105;
    private ReferFriendActivity activity;

    EmailSendClickListener(ReferFriendActivity referFriendActivity) {
        activity = referFriendActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Fetched before validation; null means no addresses are stored, so there is nothing
            // to check for duplicates.
            Set<String> emailSet = ReferFriendActivity.getPrefs()
                    .getStringSet("emails", null);
            // Clears the error from an earlier attempt so only the result of this attempt is
            // shown.
            if (activity.emailError.getVisibility() == View.VISIBLE) {
                activity.emailError.setVisibility(View.GONE);
            }
            String enteredEmail = activity.emailInput.getText().toString().trim();
            // Taken only when the trimmed input is empty; for example, "   " trims to "" and ends
            // up here.
            if ((enteredEmail.length() > 0 ? 'K' : 'Q') != 'K') {
                String message = activity.getResources().getString(R.string.add_now_provide);
                try {
                    Object[] args = {activity, message, true};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float length = PointF.length(0.0F, 0.0F);
                    // Resolves the helper class by table index and invokes its static read(Activity, String, boolean)
                    ((Class<?>) ClassRegistry.lookup(5 - View.resolveSize(0, 0),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    // Stops after the missing address is reported, so nothing is sent.
                    return;
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside read in an
                    // InvocationTargetException, and unwrapping the cause rethrows the original
                    // error; failures in lookup or getMethod have no cause and are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            int recentPosition1 = totalPosition + 115;
            recentPosition = recentPosition1 % 128;
            int i2 = recentPosition1 % 2;

            // Only a well-formed address reaches the duplicate check and sending; anything else
            // shows the validation message.
            if (ReferFriendActivity.isValidEmail(enteredEmail)) {

                int recentPosition2 = totalPosition + 23;
                recentPosition = recentPosition2 % 128;

                if ((recentPosition2 % 2 == 0) != true) {
                    if ((emailSet != null ? (char) 0 : (char) 1) == 1) {

                        ReferFriendActivity.sendReferral(activity, enteredEmail);

                        activity.emailInput.setText("");
                        activity.dialog.dismiss();
                        return;
                    }
                } else {
                    ((EmailSendClickListener) null).hashCode();
                    if (emailSet == null) {
                        ReferFriendActivity.sendReferral(activity, enteredEmail);
                        activity.emailInput.setText("");
                        activity.dialog.dismiss();
                        return;
                    }
                }
                // Reached only with a non-null set. An address that is already stored shows the
                // error and is not sent again, and the dialog stays open so it can be corrected.
                if (emailSet.contains(enteredEmail)) {
                    activity.emailError.setVisibility(View.VISIBLE);
                } else {
                    // A new address is sent, then the field is cleared and the dialog closed, so
                    // the next time it opens it starts empty.
                    ReferFriendActivity.sendReferral(activity, enteredEmail);
                    activity.emailInput.setText("");
                    activity.dialog.dismiss();
                }
            } else {
                String message = activity.getResources().getString(R.string.email_validation_text);
                // Strings with the "+!-" prefix are stored encoded
                if (message.startsWith("+!-") == true) {
                    // substring(3) drops the three-character prefix before decoding, and intern
                    // returns the pooled copy of the result.
                    message = decode(message.substring(3)).intern();
                    int i8 = recentPosition + 25;
                    totalPosition = i8 % 128;
                    int i9 = i8 % 2;
                }
                try {
                    // read gets false here, while the empty-address path passes true.
                    Object[] args = {activity, message, false};
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassRegistry.lookup(
                            (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5,
                            47 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every caught throwable, checked or not, leaves onClick with its original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Reverses the Base64-decoded bytes and XORs each one with defaultCode, then reads the result
     * as UTF-8. For example, decoded bytes [a, b, c] become [c^k, b^k, a^k] with k = defaultCode.
     * If the Base64 input is malformed, Base64.decode throws IllegalArgumentException.
     */
    private String decode(String s) {
        byte[] decoded = Base64.decode(s, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            byte source = decoded[decoded.length - i - 1];
            result[i] = (byte) (source ^ defaultCode);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
