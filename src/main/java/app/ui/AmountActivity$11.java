/*
 * Touch listener that makes the activity's amountInput focusable in touch mode on every touch. It
 * returns false, so the view's normal touch handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AmountActivity$11 implements View.OnTouchListener {
   private AmountActivity activity;

   AmountActivity$11(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      this.activity.amountInput.setFocusableInTouchMode(true);
      return false;
   }
}
