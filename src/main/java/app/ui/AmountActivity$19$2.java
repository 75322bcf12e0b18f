/*
 * Negative-button listener that cancels the confirmation dialog without starting anything.
 */
package app.ui;

import android.content.DialogInterface;

final class AmountActivity$19$2 implements DialogInterface.OnClickListener {
   AmountActivity$19$2() {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
