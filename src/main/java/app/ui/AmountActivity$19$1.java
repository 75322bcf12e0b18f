/*
 * Positive-button listener for the plain delete-confirmation dialog. It starts a new SubmitTask on
 * the owning listener's activity, with no check of pendingTask.
 */
package app.ui;

import android.content.DialogInterface;

final class AmountActivity$19$1 implements DialogInterface.OnClickListener {
   private AmountActivity$19 owner;

   AmountActivity$19$1(AmountActivity$19 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.owner.activity.new SubmitTask((byte) 0).execute(new Void[0]);
   }
}
