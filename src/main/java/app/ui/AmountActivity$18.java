/*
 * Click handler that switches the screen between the preset dollar buttons and the other amount
 * views. It hides the keyboard, clears selectedAmount and resets the amount field's typeface and
 * cursor. It then flips the visibility of three views independently of one another.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$18 implements View.OnClickListener {
   private AmountActivity activity;

   AmountActivity$18(AmountActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      InputMethodManager input = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      input.hideSoftInputFromWindow(AmountActivity.getAmountField(this.activity).getWindowToken(), 0);
      // Clearing selectedAmount drops any preset button choice, so a switch never keeps a stale
      // amount.
      this.activity.selectedAmount = "";
      LinearLayout layoutL = (LinearLayout) this.activity.findViewById(R.id.dollar_layout);
      AmountActivity.getAmountField(this.activity).setTypeface(Typeface.DEFAULT);
      AmountActivity.getAmountField(this.activity).setCursorVisible(false);
      // Each toggle reads its own view's current state, so the three views stay in step only if
      // they start out in matching states.
      if(layoutL.getVisibility() == View.VISIBLE) {
         layoutL.setVisibility(View.GONE);
      } else {
         layoutL.setVisibility(View.VISIBLE);
      }

      if(AmountActivity.getHelperView(this.activity).getVisibility() == View.VISIBLE) {
         // The helper view uses INVISIBLE, which keeps its layout space, while the dollar layout
         // and the footer use GONE and give their space up.
         AmountActivity.getHelperView(this.activity).setVisibility(View.INVISIBLE);
      } else {
         AmountActivity.getHelperView(this.activity).setVisibility(View.VISIBLE);
      }

      if(AmountActivity.getFooterView(this.activity).getVisibility() == View.VISIBLE) {
         AmountActivity.getFooterView(this.activity).setVisibility(View.GONE);
      } else {
         AmountActivity.getFooterView(this.activity).setVisibility(View.VISIBLE);
      }

   }
}
