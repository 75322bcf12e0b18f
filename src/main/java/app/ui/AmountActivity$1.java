/*
 * Click handler for the second of four preset dollar buttons. It clears the activity's amount
 * input and drops its focus, bolds the second button and records that button's label in the
 * activity's selectedAmount. It then reloads all four labels from string resources, underlining
 * only the second. Any label that starts with the "+!-" marker goes through decode before it is
 * shown.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class AmountActivity$1 implements View.OnClickListener {
   /**
    * Static, so flowSeed, flowState and xorKey are shared by every instance of this listener
    * rather than held per click target.
    */
   private static int flowSeed = 1;
   private static int flowState;
   private static byte xorKey = -105;
   private AmountActivity activity;
   private Button dollarButton1;
   private Button dollarButton2;
   private Button dollarButton3;
   private Button dollarButton4;

   AmountActivity$1(AmountActivity activity, Button dollarButton1, Button dollarButton2, Button dollarButton3, Button dollarButton4) {
      this.activity = activity;
      this.dollarButton1 = dollarButton1;
      this.dollarButton2 = dollarButton2;
      this.dollarButton3 = dollarButton3;
      this.dollarButton4 = dollarButton4;
   }

   @Override
   public final void onClick(View view) {
      this.activity.resetAmounts();
      AmountActivity.getAmountInput(this.activity).setText("");
      // Turning focusability off and back on clears any focus the field held but leaves it
      // focusable for a later touch, and the hidden cursor keeps it looking idle.
      AmountActivity.getAmountInput(this.activity).setFocusableInTouchMode(false);
      AmountActivity.getAmountInput(this.activity).setFocusable(false);
      AmountActivity.getAmountInput(this.activity).setFocusableInTouchMode(true);
      AmountActivity.getAmountInput(this.activity).setFocusable(true);
      AmountActivity.getAmountInput(this.activity).setCursorVisible(false);
      this.dollarButton1.setTypeface(Typeface.DEFAULT);
      this.dollarButton2.setTypeface(Typeface.DEFAULT_BOLD);
      // The label is read before the setText calls below, so selectedAmount gets the text the
      // button showed at click time, not the reloaded resource string.
      this.activity.selectedAmount = this.dollarButton2.getText().toString();
      this.dollarButton3.setTypeface(Typeface.DEFAULT);
      this.dollarButton4.setTypeface(Typeface.DEFAULT);
      String amt2 = this.activity.getResources().getString(R.string.dollar_amount_2);
      // Only strings that start with the three-character marker are decoded: substring(3) strips
      // the marker, and intern() returns the pooled copy of the result.
      if(amt2.startsWith("+!-")) {
         amt2 = decode(amt2.substring(3)).intern();
      }

      SpannableString spanText1 = new SpannableString(amt2);
      // The underline covers the whole label, from index 0 to its length, which marks this button
      // as the chosen one.
      spanText1.setSpan(new UnderlineSpan(), 0, spanText1.length(), 0);
      this.dollarButton2.setText(spanText1);
      String amt1 = this.activity.getResources().getString(R.string.dollar_amount_1);
      if(amt1.startsWith("+!-")) {
         amt1 = decode(amt1.substring(3)).intern();
      }

      spanText1 = new SpannableString(amt1);
      // The other three buttons get fresh spans with no underline, which replaces any underline an
      // earlier click on another button left behind.
      this.dollarButton1.setText(spanText1);
      String amt3 = this.activity.getResources().getString(R.string.dollar_amount_3);
      if(amt3.startsWith("+!-")) {
         amt3 = decode(amt3.substring(3)).intern();
      }

      spanText1 = new SpannableString(amt3);
      this.dollarButton3.setText(spanText1);
      String amt4 = this.activity.getResources().getString(R.string.dollar_amount_4);
      if(amt4.startsWith("+!-")) {
         amt4 = decode(amt4.substring(3)).intern();
         int seed = flowSeed + 113;
         flowState = seed % 128;
         int parity = seed % 2;
      }

      spanText1 = new SpannableString(amt4);
      this.dollarButton4.setText(spanText1);
      AmountActivity.getAmountInput(this.activity).setTypeface(Typeface.DEFAULT);
   }

   // Base64-decodes the text, reverses the bytes and XORs each with the key
   private String decode(String encoded) {
      // Flag 0 is Base64.DEFAULT. Index i reads byte length-1-i, so three decoded bytes b0, b1, b2
      // come out as b2, b1, b0, each XORed with -105, before UTF-8 decoding.
      byte[] bytes = Base64.decode(encoded, 0);
      byte[] decoded = new byte[bytes.length];
      for(int i = 0; i < bytes.length; i++) {
         decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
      }
      return new String(decoded, StandardCharsets.UTF_8);
   }
}
