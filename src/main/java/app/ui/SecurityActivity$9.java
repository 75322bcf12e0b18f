package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/** The eye icon of the new password field: shows or masks the password. */
final class SecurityActivity$9 implements View.OnClickListener {

    private final SecurityActivity activity;

    SecurityActivity$9(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The state is read back from the tag just set, so the two agree.
        if ("eyeclosed".equals(activity.newPasswordEyeTag)) {
            activity.newPasswordEyeIcon.setImageResource(R.drawable.password_eye);
            activity.newPasswordEyeIcon.setTag("eyeopened");
            activity.newPasswordEyeTag = String.valueOf(activity.newPasswordEyeIcon.getTag());
            activity.newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            SecurityActivity.setAccessibilityLabel(v,
                    activity.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_hidden));
            activity.newPasswordEyeIcon.setContentDescription("Show new password");
        } else {
            activity.newPasswordEyeIcon.setImageResource(R.drawable.password_eye_closed);
            activity.newPasswordEyeIcon.setTag("eyeclosed");
            activity.newPasswordEyeTag = String.valueOf(activity.newPasswordEyeIcon.getTag());
            activity.newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            SecurityActivity.setAccessibilityLabel(v,
                    activity.getResources().getString(R.string.ada_label_for_password_complexity_eye_icon_is_shown));
            activity.newPasswordEyeIcon.setContentDescription("Hide new password");
        }
        // The caret goes back to the end after the transformation swap.
        activity.newPasswordEdit.setSelection(activity.newPasswordEdit.length());
    }
}
