/*
 * Switches the new-password field between masked and plain text when its eye icon is clicked. The
 * current mode comes from activity.newEyeState, which is copied from the icon's tag. In both
 * branches the icon, tag and state are updated first, then a static write(View, String) is called
 * by reflection on the class from ClassLookup.resolve, passing the clicked view and a label. The
 * field's masking and cursor are changed only if that call returns.
 */
package app.ui;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AccountSecurityActivity$9 implements View.OnClickListener {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$9(AccountSecurityActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Any state other than "eyeclosed" takes the masking branch, and a null newEyeState throws
        // here.
        if (activity.newEyeState.equals("eyeclosed")) {
            activity.newEyeIcon.setImageResource(R.drawable.password_eye);
            activity.newEyeIcon.setTag("eyeopened");
            // The field shows plain text before the write call, so it stays unmasked even if that
            // call throws.
            activity.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The state is copied from the tag just set, so the next click takes the other branch.
            activity.newEyeState = String.valueOf(activity.newEyeIcon.getTag());
            String label = activity.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_hidden);
            // Hands the view and its label to a helper class resolved at runtime
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = v;
                // The lookup arguments are computed from platform calls; the value used for the
                // third is narrowed to a char.
                int first = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int second = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                float value = TypedValue.complexToFloat(0);
                ((Class<?>) ClassLookup.resolve(first, second,
                        (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps the target's exception, so that cause is rethrown when
                // present. Otherwise the throwable itself is rethrown, skipping the cursor and
                // description updates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // The cursor is placed after the last character, since length() is the index just past
            // the end.
            activity.newPassword.setSelection(activity.newPassword.length());
            activity.newEyeIcon.setContentDescription("Show new password");
        } else {
            activity.newEyeIcon.setImageResource(R.drawable.password_eye_closed);
            activity.newEyeIcon.setTag("eyeclosed");
            // As in the other branch, the state changes before the write call, so a throw leaves
            // it reading "eyeclosed" while the text is still visible.
            activity.newEyeState = String.valueOf(activity.newEyeIcon.getTag());
            String label = activity.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_shown);
            // Hands the view and its label to a helper class resolved at runtime
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = v;
                // The same lookup is made, with arguments derived from the minimum track volume, a
                // coordinate conversion of zero and the size packed in a zero measure spec.
                float minVolume = AudioTrack.getMinVolume();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassLookup.resolve(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) View.MeasureSpec.getSize(0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Masking is restored only after the write call succeeds.
            activity.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.newPassword.setSelection(activity.newPassword.length());
            activity.newEyeIcon.setContentDescription("Hide new password");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type variable lets any throwable pass through
        // undeclared; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

}
