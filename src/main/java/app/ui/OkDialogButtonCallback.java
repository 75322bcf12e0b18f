package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Dismisses the dialog only for the OK button. Other ids leave it open.
 */
final class OkDialogButtonCallback implements DialogButtonCallback{

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if(id == R.id.okButton) {
            dialog.dismiss();
        }
    }

}
