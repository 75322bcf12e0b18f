/*
 * Switches the confirm-password field between masked and plain text when the eye icon is clicked.
 * The current mode comes from activity.confirmEyeState, which mirrors the icon's tag. Each branch
 * swaps the icon, tag and transformation method, then calls a static write(View, String) by
 * reflection on the class that ClassLookup.resolve returns, passing the clicked view and a label
 * string.
 */
package app.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AccountSecurityActivity$6 implements View.OnClickListener {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$6(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any state other than "eyeclosed" takes the masking branch, and a null state throws here.
        if (activity.confirmEyeState.equals("eyeclosed")) {
            activity.confirmEyeIcon.setImageResource(R.drawable.password_eye);
            activity.confirmEyeIcon.setTag("eyeopened");
            activity.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            String label = activity.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_hidden);
            // Hands the view and its label to a helper class resolved at runtime
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = v;
                // The lookup arguments come from platform calls made at this point; the third is
                // narrowed to a char.
                int first = TextUtils.indexOf("", "", 0) + 5;
                int second = 47 - TextUtils.getOffsetBefore("", 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassLookup.resolve(first, second,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective call wraps the target's exception, so that cause is rethrown when
                // present. Otherwise the throwable itself, such as a missing method, is rethrown,
                // and the rest of the branch is skipped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Reading the state back from the tag just set means the next click sees "eyeopened".
            activity.confirmEyeState = String.valueOf(activity.confirmEyeIcon.getTag());
            activity.confirmPassword.setSelection(activity.confirmPassword.length());
            activity.confirmEyeIcon.setContentDescription("Show confirm password");
        } else {
            activity.confirmEyeIcon.setImageResource(R.drawable.password_eye_closed);
            activity.confirmEyeIcon.setTag("eyeclosed");
            // The state is updated before the write call here, so if that call throws it already
            // reads "eyeclosed" while the field is still unmasked.
            activity.confirmEyeState = String.valueOf(activity.confirmEyeIcon.getTag());
            String label = activity.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_shown);
            // Hands the view and its label to a helper class resolved at runtime
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = v;
                // The same lookup is made, with arguments taken from the thread id, elapsed CPU
                // time and edge slop.
                int first = (android.os.Process.myTid() >> 22) + 5;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassLookup.resolve(first, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Masking is applied again only once the write call has returned.
            activity.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.confirmPassword.setSelection(activity.confirmPassword.length());
            activity.confirmEyeIcon.setContentDescription("Hide confirm password");
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
