/*
 * Dialog callback that, on OK, dismisses the dialog and then asks ConfirmationScreen to show a
 * dialog for the error label captured at construction.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmationScreen$10 implements DialogButtonCallback {
    /**
     * Label supplied by the creator and forwarded unchanged.
     */
    private String errorLabel;
    private ConfirmationScreen screen;

    ConfirmationScreen$10(ConfirmationScreen screen, String errorLabel) {
        this.screen = screen;
        this.errorLabel = errorLabel;
    }

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if (id == R.id.okButton) {
            dialog.dismiss();
            ConfirmationScreen.showDialogFor(this.screen, this.errorLabel);
        }
    }
}
