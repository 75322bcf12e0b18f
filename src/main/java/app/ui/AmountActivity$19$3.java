/*
 * Action callback for the custom confirmation fragment. It starts a SubmitTask only when the
 * confirm-yes button was pressed, and it dismisses the dialog for every id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$19$3 implements DialogActionListener {
   private AmountActivity$19 owner;

   AmountActivity$19$3(AmountActivity$19 owner) {
      this.owner = owner;
   }

   @Override
   public final void onDialogAction(int id, Dialog dialog) {
      if(id == R.id.confirm_yes_btn) {
         this.owner.activity.new SubmitTask((byte) 0).execute(new Void[0]);
      }

      dialog.dismiss();
   }
}
