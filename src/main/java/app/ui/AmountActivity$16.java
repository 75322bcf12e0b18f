/*
 * Touch listener that makes the view returned by getAmountView focusable in touch mode on every
 * touch. It returns false, so normal touch handling continues.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AmountActivity$16 implements View.OnTouchListener {
   private AmountActivity activity;

   AmountActivity$16(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      AmountActivity.getAmountView(this.activity).setFocusableInTouchMode(true);
      return false;
   }
}
