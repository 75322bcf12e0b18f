package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkDialogListener implements DialogActionListener {
    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        // Any other button leaves the dialog open.
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
