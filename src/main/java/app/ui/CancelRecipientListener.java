/*
 * Cancel button of the add-recipient dialog: hides the keyboard, cancels the dialog, then calls
 * ReferralActivity.openAddRecipients so the recipient choices appear again.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class CancelRecipientListener implements View.OnClickListener {
  private AddRecipientsCallback callback;
  private AlertDialog dialog;

  CancelRecipientListener(AddRecipientsCallback callback, AlertDialog dialog) {
    this.callback = callback;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    ReferralActivity.hideKeyboard(callback.activity);
    dialog.cancel();
    ReferralActivity.openAddRecipients(callback.activity);
  }
}
