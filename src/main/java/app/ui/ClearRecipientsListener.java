/*
 * Hides the keyboard, cancels its dialog and calls showRecipientMenu on the MailActionListener's
 * activity; it changes no stored recipients or preferences itself.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class ClearRecipientsListener implements View.OnClickListener {
  private MailActionListener mailAction;
  private AlertDialog dialog;

  ClearRecipientsListener(MailActionListener mailAction, AlertDialog dialog) {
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
