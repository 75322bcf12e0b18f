/*
 * Callback for a dialog whose OK button just dismisses it; other button ids are ignored and leave
 * it showing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmationScreen$2 implements DialogButtonCallback {
    ConfirmationScreen$2() {
    }

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if (id == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
