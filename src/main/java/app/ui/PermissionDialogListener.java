package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PermissionDialogListener implements DialogButtonCallback {
    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        // Only the OK button closes the dialog; others are ignored.
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
