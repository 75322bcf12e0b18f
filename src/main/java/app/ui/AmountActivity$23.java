/*
 * Focus listener for the amount input. Gaining focus resets all four preset buttons to their plain
 * resource labels. Losing focus saves the typed text into activity.amount, replaces the input's
 * content with the activity's default text underlined and bold, and resets the buttons the same
 * way. Label resources are set as they are, with no check for the "+!-" marker.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$23 implements View.OnFocusChangeListener
{
   private AmountActivity activity;
   private Button amount1Button;
   private Button amount2Button;
   private Button amount3Button;
   private Button amount4Button;

   AmountActivity$23( AmountActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button )
   {
      this.activity = activity;
      this.amount1Button = amount1Button;
      this.amount2Button = amount2Button;
      this.amount3Button = amount3Button;
      this.amount4Button = amount4Button;
   }

   @Override
   public final void onFocusChange( View view, boolean flag )
   {
      if( flag )
      {
         // Focus is requested again in touch mode while the buttons are reset below.
         AmountActivity.getAmountInput(activity).requestFocusFromTouch();
         SpannableString dollar1 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
         amount1Button.setText(dollar1);
         amount1Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar2 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
         amount2Button.setText(dollar2);
         amount2Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar3 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
         amount3Button.setText(dollar3);
         amount3Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar4 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
         amount4Button.setText(dollar4);
         amount4Button.setTypeface(Typeface.DEFAULT);
      } else
      {
         // Read before setText below, because that call overwrites the input with the default
         // text; swapping the order would store the default text as the amount. A blank input
         // stores an empty amount.
         activity.amount = AmountActivity.getAmountInput(activity).getText().toString().trim();
         SpannableString amountSpannable = new SpannableString(AmountActivity.getDefaultText(activity));
         // A span from 0 to length underlines the whole default text; for example, a 6-character
         // default gets the span over indexes 0 to 6.
         amountSpannable.setSpan(new UnderlineSpan(), 0, amountSpannable.length(), 0);
         AmountActivity.getAmountInput(activity).setText(amountSpannable);
         AmountActivity.getAmountInput(activity).setTypeface(Typeface.DEFAULT_BOLD);
         // Buttons are reset after the input is rewritten, so none stays bold or underlined from
         // an earlier preset choice.
         SpannableString dollar1 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
         amount1Button.setText(dollar1);
         amount1Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar2 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
         amount2Button.setText(dollar2);
         amount2Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar3 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
         amount3Button.setText(dollar3);
         amount3Button.setTypeface(Typeface.DEFAULT);
         SpannableString dollar4 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
         amount4Button.setText(dollar4);
         amount4Button.setTypeface(Typeface.DEFAULT);
      }
   }
}
