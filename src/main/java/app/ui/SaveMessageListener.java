/*
 * Saves the typed custom message, then closes its dialog and returns to the recipient menu.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

final class SaveMessageListener implements View.OnClickListener {
  private EditText messageInput;
  private MailActionListener mailAction;
  private AlertDialog dialog;

  SaveMessageListener(MailActionListener mailAction, EditText messageInput, AlertDialog dialog) {
    this.mailAction = mailAction;
    this.messageInput = messageInput;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The message is kept untrimmed, both in the activity's mailMessage and in preferences under
    // "Custom_msg"; an empty field stores an empty string.
    String message = messageInput.getText().toString();
    mailAction.activity.mailMessage = messageInput.getText().toString();
    SharedPreferences.Editor editor = ReferralActivity.prefs.edit();
    editor.putString("Custom_msg", message);
    // commit is synchronous, so the value is persisted before the dialog closes.
    editor.commit();
    ReferralActivity.hideKeyboard(mailAction.activity);
    dialog.cancel();
    mailAction.activity.showRecipientMenu();
  }
}
