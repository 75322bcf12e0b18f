package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkDialogListener implements DialogActionListener {
    OkDialogListener() {
    }

    @Override
    public final void onDialogAction(int actionId, Dialog dialog) {
        // Any other action id leaves the dialog open.
        if (actionId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
