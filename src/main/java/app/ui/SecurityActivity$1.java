package app.ui;

import android.widget.CompoundButton;

/** The fingerprint switch's state, spoken through its row's description. */
final class SecurityActivity$1 implements CompoundButton.OnCheckedChangeListener {

    private final SecurityActivity activity;

    SecurityActivity$1(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch gets a non-breaking space so screen readers speak the row's description,
        // which carries the selected or unselected state.
        SecurityActivity.fingerprintCheckBox.setContentDescription("\u00A0");
        if (!isChecked) {
            activity.fingerPrintContentLayout.setContentDescription("Enable Fingerprint  unselected");
        } else {
            activity.fingerPrintContentLayout.setContentDescription("Enable Fingerprint  selected");
        }
    }
}
