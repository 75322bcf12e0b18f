/*
 * Dialog button listener that cancels its dialog, whichever button it is attached to.
 */
package app.ui;

import android.content.DialogInterface;

final class AmountActivity$14$3 implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
