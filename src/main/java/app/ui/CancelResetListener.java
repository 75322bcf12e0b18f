/*
 * Click handler that hides the keyboard, cancels its dialog, then calls showRecipientMenu on the
 * activity reached through the given MailActionListener; it saves nothing.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class CancelResetListener implements View.OnClickListener {
  private MailActionListener mailAction;
  private AlertDialog dialog;

  CancelResetListener(MailActionListener mailAction, AlertDialog dialog) {
    this.mailAction = mailAction;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    ReferralActivity.hideKeyboard(mailAction.activity);
    dialog.cancel();
    mailAction.activity.showRecipientMenu();
  }
}
