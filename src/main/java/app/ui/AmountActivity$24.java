/*
 * Text watcher for the amount input that mirrors its trimmed text into activity.amount on every
 * change and sets the input bold.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

final class AmountActivity$24 implements TextWatcher {

   private AmountActivity activity;

   AmountActivity$24( AmountActivity activity ) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable editable) {

      if (AmountActivity.getAmountInput(activity).getText().toString().trim().length() > 0)
      {
         activity.amount = AmountActivity.getAmountInput(activity).getText().toString().trim();
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {

      AmountActivity.getAmountInput(activity).setTypeface(Typeface.DEFAULT_BOLD);
      // Writes even an empty value, so deleting all text clears the amount; afterTextChanged then
      // only repeats the write when non-blank text remains.
      activity.amount = AmountActivity.getAmountInput(activity).getText().toString().trim();

   }
}
