/*
 * Dialog action callback that dismisses the dialog only when the action id is the OK button; any
 * other id leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$14$5 implements DialogActionListener {
   AmountActivity$14$5() {
   }

   @Override
   public final void onDialogAction(int id, Dialog dialog) {
      if(id == R.id.okButton) {
         dialog.dismiss();
      }

   }
}
