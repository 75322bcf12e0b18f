package app.ui;

import android.view.View;

/** A tap on the fingerprint row flips the shared fingerprint switch. */
final class SecurityActivity$4 implements View.OnClickListener {

    SecurityActivity$4() {
    }

    @Override
    public final void onClick(View view) {
        SecurityActivity.fingerprintCheckBox.setChecked(!SecurityActivity.fingerprintCheckBox.isChecked());
        SecurityActivity.fingerprintCheckBox.setContentDescription("\u00A0");
    }
}
