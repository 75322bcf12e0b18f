/*
 * Touch listener that, on any touch, makes the activity's focusView focusable in touch mode and
 * returns false so normal touch handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AmountActivity$2 implements View.OnTouchListener
{
   private AmountActivity activity;

   AmountActivity$2( AmountActivity activity )
   {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {

      activity.focusView.setFocusableInTouchMode(true);
      return false;
   }
}
