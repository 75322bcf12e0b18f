package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/** The eye icon of the confirm password field: shows or masks the password. */
final class SecurityActivity$6 implements View.OnClickListener {

    private final SecurityActivity activity;

    SecurityActivity$6(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The state is read back from the tag just set, so the two agree.
        if ("eyeclosed".equals(activity.confirmEyeTag)) {
            activity.confirmPasswordEyeIcon.setImageResource(R.drawable.password_eye);
            activity.confirmPasswordEyeIcon.setTag("eyeopened");
            activity.confirmEyeTag = String.valueOf(activity.confirmPasswordEyeIcon.getTag());
            activity.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            SecurityActivity.setAccessibilityLabel(v,
                    activity.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_hidden));
            activity.confirmPasswordEyeIcon.setContentDescription("Show confirm password");
        } else {
            activity.confirmPasswordEyeIcon.setImageResource(R.drawable.password_eye_closed);
            activity.confirmPasswordEyeIcon.setTag("eyeclosed");
            activity.confirmEyeTag = String.valueOf(activity.confirmPasswordEyeIcon.getTag());
            activity.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            SecurityActivity.setAccessibilityLabel(v,
                    activity.getResources().getString(R.string.ada_label_for_confirm_password_complexity_eye_icon_is_shown));
            activity.confirmPasswordEyeIcon.setContentDescription("Hide confirm password");
        }
        // The caret goes back to the end after the transformation swap.
        activity.confirmPasswordEdit.setSelection(activity.confirmPasswordEdit.length());
    }
}
