package app.ui;

import android.app.Dialog;

/**
 * Dismisses only for the OK button; any other id leaves the dialog open.
 */
final class OkDismissListener implements DialogButtonCallback {

    @Override
    public void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
