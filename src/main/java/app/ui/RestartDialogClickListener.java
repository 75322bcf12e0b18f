/*
 * Answers a click on the restart dialog by launching AmountActivity from the dialog's activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

final class RestartDialogClickListener
  implements DialogInterface.OnClickListener
{
   RestartDialogClickListener(AmountActivity.RestartDialog restartDialog)
   {
      this.restartDialog = restartDialog;
   }

  /**
   * The index i is ignored, so every button of the dialog acts the same.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i)
  {
            Intent intent = new Intent(this.restartDialog.activity, AmountActivity.class);
            this.restartDialog.activity.startActivity(intent);
  }

  private AmountActivity.RestartDialog restartDialog;
}
