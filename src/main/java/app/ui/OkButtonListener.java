/*
 * Handles the failure alert's OK button by dismissing the dialog and returning
 * ForgotCardCodeActivity to manual entry.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkButtonListener implements DialogActionListener {
    private ForgotCardCodeActivity activity;

    OkButtonListener(ForgotCardCodeActivity activity){
        this.activity=activity;
    }
    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        // Other button ids are ignored.
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
            // Clears the shared showing flag.
            AlertDialogFragment.isShowing = false;
            activity.submitButton.setBackgroundColor(activity.getResources().getColor(R.color.low_contrast_color));
            ForgotCardCodeActivity.applyViewLabel(activity.submitButton, activity.getResources().getString(R.string.ada_label_forgot_card_code_submit_button_disabled));
            // Shows the fields a scan hid and clears the text, which also nulls pendingCardCode
            // through the watcher. Resetting scannedViaQr makes the next invalid-code message the
            // manual-entry one.
            activity.cardCodeEditText.setVisibility(View.VISIBLE);
            activity.cardCodeEditTextConstraint.setVisibility(View.VISIBLE);
            activity.dividerLayout.setVisibility(View.VISIBLE);
            activity.cardCodeEditText.setText(null);
            activity.scannedViaQr=false;
        }
    }
}
