/*
 * Text watcher that re-checks the continue button of VehicleInfoActivity2 after each edit of the
 * vehicle make field, and ignores the other two callbacks.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class VehicleMakeWatcher implements TextWatcher {
    private VehicleInfoActivity2 activity;

    VehicleMakeWatcher(VehicleInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The edit is already applied at this point, so the make text that updateContinueButton
        // reads is up to date.
        this.activity.updateContinueButton();
    }
}
