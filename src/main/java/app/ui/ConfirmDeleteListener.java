/*
 * Asks for confirmation before closing the bottom sheet. A click shows an ALERTDELETE alert with
 * YES and NO buttons and passes this listener as the button callback. YES clears the session's
 * pending verification flag and dismisses both the alert and the sheet; NO dismisses only the
 * alert.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmDeleteListener implements View.OnClickListener, DialogButtonCallback {
    private PaymentActivity owner;
    private BottomSheetDialog dialog;

    ConfirmDeleteListener(PaymentActivity activity, BottomSheetDialog sheetDialog) {
        this.owner = activity;
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialogFragment.showWithActions(this.owner, this.owner.getResources().getString(R.string.bottom_sheet_alert_heading), this.owner.getResources().getString(R.string.bottom_sheet_alert_Message), "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, this);
    }

    @Override // app.ui.DialogButtonCallback
    public final void onButtonClick(int i, Dialog dialog2) {
        // A button id that matches neither branch leaves both dialogs open.
        if (i == R.id.confirm_yes_btn) {
            if (CheckoutSession.pendingVerification) {
                CheckoutSession.pendingVerification = false;
            }
            dialog2.dismiss();
            this.dialog.dismiss();
        } else if (i == R.id.confirm_no_btn) {
            dialog2.dismiss();
        }
    }
}
