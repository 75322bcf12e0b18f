package app.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Account security screen: new and confirm password fields with show/hide eye icons and their
 * complexity hints, and the fingerprint login toggle.
 */
public class AccountSecurityActivity extends BaseActivity2 {

    // Static because the row click and dialog listeners reach it without the activity.
    static CompoundButton fingerprintToggle;

    View fingerprintRow;
    EditText newPassword, confirmPassword;
    ImageView newEyeIcon, confirmEyeIcon;
    String newEyeState, confirmEyeState;
    private View tooltip, popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        newPassword = (EditText) findViewById(R.id.newPassword);
        confirmPassword = (EditText) findViewById(R.id.conformPassword);
        newEyeIcon = (ImageView) findViewById(R.id.iv_eyeicon);
        confirmEyeIcon = (ImageView) findViewById(R.id.iv_eyeicon1);
        // Both icons start closed: the fields start masked.
        newEyeIcon.setTag("eyeclosed");
        confirmEyeIcon.setTag("eyeclosed");
        newEyeState = String.valueOf(newEyeIcon.getTag());
        confirmEyeState = String.valueOf(confirmEyeIcon.getTag());
        tooltip = findViewById(R.id.new_password_complexity_layout);
        popup = findViewById(R.id.confirm_password_complexity_layout);
        fingerprintRow = findViewById(R.id.fingerPrintContentLayout);
        fingerprintToggle = (CheckBox) findViewById(R.id.fingerprintCheckbox);

        newEyeIcon.setOnClickListener(new AccountSecurityActivity$9(this));
        confirmEyeIcon.setOnClickListener(new AccountSecurityActivity$6(this));
        // A touch in the other field closes the hint of the first.
        confirmPassword.setOnTouchListener(new AccountSecurityActivity$10(this));
        newPassword.setOnTouchListener(new AccountSecurityActivity$7(this));
        fingerprintRow.setOnClickListener(new AccountSecurityActivity$4());
        fingerprintToggle.setOnCheckedChangeListener(new AccountSecurityActivity$1(this));
        fingerprintToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fingerprintToggle.isChecked()) {
                    checkFingerprint();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (fingerprintToggle == findViewById(R.id.fingerprintCheckbox)) {
            fingerprintToggle = null;
        }
        super.onDestroy();
    }

    /**
     * Turning the option on needs fingerprint hardware and at least one enrolled finger; without
     * a finger the user may turn it off again or open the system security settings.
     */
    void checkFingerprint() {
        FingerprintManager manager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            fingerprintToggle.setChecked(false);
            AlertDialogFragment.show(this, "", getResources().getString(R.string.finger_add_atleast_one_finger),
                    "OK", AlertDialogFragment.ModelType.ALERT, new AccountSecurityActivity$14());
        } else if (!manager.hasEnrolledFingerprints()) {
            AlertDialogFragment.showWithActions(this, "", getResources().getString(R.string.finger_add_atleast_one_finger),
                    "No", getResources().getString(R.string.finger_print_settings_popup_button_text),
                    AlertDialogFragment.ModelType.ALERTDELETE, new AccountSecurityActivity$3(this));
        }
    }

    static View getTooltip(AccountSecurityActivity activity) {
        return activity.tooltip;
    }

    static View getPopup(AccountSecurityActivity activity) {
        return activity.popup;
    }
}
