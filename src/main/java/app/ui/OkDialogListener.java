package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Only the OK button dismisses. Other ids leave the dialog open.
 */
final class OkDialogListener implements DialogButtonCallback {
    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
