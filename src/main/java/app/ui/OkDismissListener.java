package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Dismisses the dialog only when its OK button is clicked and ignores any other button id, as a
 * button callback or as a dialog action listener.
 */
final class OkDismissListener implements DialogButtonCallback, DialogActionListener {

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDialogAction(int resourceId, Dialog dialog) {
        // Actions other than the OK button leave the dialog showing.
        if (resourceId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
