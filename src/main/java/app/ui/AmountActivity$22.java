/*
 * Click handler for the amount input that switches the screen to typed entry. It shows the cursor,
 * clears activity.amount and takes focus. It then puts all four preset buttons back to their
 * resource labels in the plain typeface. Marker-prefixed labels go through the same Base64,
 * reverse and XOR decode that the other listeners use, with the same key value.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class AmountActivity$22 implements View.OnClickListener
{
   private   static int counter1 = 1;
   private   static int counter2 = 0;
   private   static byte  xorKey       = (byte)0x97;
   private AmountActivity activity;
   private Button amount1Button;
   private Button amount2Button;
   private Button amount3Button;
   private Button amount4Button;


   AmountActivity$22( AmountActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button  ) {
      this.activity = activity;
      this.amount1Button = amount1Button;
      this.amount2Button = amount2Button;
      this.amount3Button = amount3Button;
      this.amount4Button = amount4Button;
   }

   @Override
   public final void onClick(View view) {

      AmountActivity.getAmountInput(activity).setCursorVisible( true );
      // Clearing here means no preset or earlier value counts as the chosen amount until text is
      // entered in the input.
      activity.amount = "";
      AmountActivity.getAmountInput(activity).requestFocusFromTouch();

      // New SpannableString objects carry no spans, so setting them replaces the underlined text a
      // preset click leaves on the first button.
      String amountLabel1 = activity.getResources().getString(R.string.dollar_amount_1);
      if (amountLabel1.startsWith("+!-")) {
         amountLabel1 = decode(amountLabel1.substring(3)).intern();
         int next = counter2 + 67;
         counter1 = next % 128;
         int parity = next % 2;
      }
      SpannableString dollar1 = new SpannableString(amountLabel1);
      amount1Button.setText(dollar1);
      amount1Button.setTypeface(Typeface.DEFAULT);

      String amountLabel2 = activity.getResources().getString(R.string.dollar_amount_2);
      // Same marker check as for the first label, written as a conditional expression.
      String decodedAmount2 = amountLabel2.startsWith("+!-") ? decode(amountLabel2.substring(3)).intern() : amountLabel2;
      SpannableString dollar2 = new SpannableString(decodedAmount2);
      amount2Button.setText(dollar2);
      amount2Button.setTypeface(Typeface.DEFAULT);

      String amountLabel3 = activity.getResources().getString(R.string.dollar_amount_3);
      if (amountLabel3.startsWith("+!-")) {
         amountLabel3 = decode(amountLabel3.substring(3)).intern();
         int next = counter1 + 3;
         counter2 = next % 128;
         int parity = next % 2;
      }
      SpannableString dollar3 = new SpannableString(amountLabel3);
      amount3Button.setText(dollar3);
      amount3Button.setTypeface(Typeface.DEFAULT);

      String amountLabel4 = activity.getResources().getString(R.string.dollar_amount_4);
      String decodedAmount4 = amountLabel4.startsWith("+!-") ? decode(amountLabel4.substring(3)).intern() : amountLabel4;
      SpannableString dollar4 = new SpannableString(decodedAmount4);
      amount4Button.setText(dollar4);
      amount4Button.setTypeface(Typeface.DEFAULT);

   }

   // Base64-decodes, reverses and XORs each byte with the key
   private String decode(String src) {

      // An empty payload yields an empty byte array and so an empty string.
      byte[] buf = Base64.decode(src, Base64.DEFAULT);
      byte[] result = new byte[buf.length];

      for (int i = 0; i < result.length; i ++) {
         // Reads buf from its last byte backward; with a one-byte payload the single byte is
         // simply XORed with the key.
         result[i] = (byte) ((buf[(result.length - i - 1)]) ^ xorKey);
      }
      return new String(result, StandardCharsets.UTF_8);
   }

}
