/*
 * Dismisses the dialog when the OK button id arrives, whether as a button click or as a dialog
 * action; any other id is ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkDialogListener implements DialogButtonCallback, DialogActionListener {
    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDialogAction(int actionId, Dialog dialog) {
        if (actionId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
