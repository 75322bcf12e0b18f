package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Dismisses the dialog only when its OK button is clicked and ignores any other button id.
 */
final class OkDismissListener implements DialogButtonCallback {

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
