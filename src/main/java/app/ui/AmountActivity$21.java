/*
 * Text watcher on the amount field that keeps activity.amount in step with what the user types. On
 * every change it sets the field bold and resets the four preset buttons to their resource labels
 * in the plain typeface. Labels starting with the "+!-" marker go through decode before display.
 * onTextChanged writes the trimmed text even when it is empty, while afterTextChanged only writes
 * non-blank text.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Base64;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class AmountActivity$21 implements TextWatcher {

   private   static  int counter1  = 1;
   private   static  int counter2  = 0;

   /**
    * Single-byte key XORed into every decoded byte; it is static, so all instances share it.
    */
   private   static  byte  xorKey  = (byte)0x97;
   private AmountActivity activity;
   private Button amount1Button;
   private Button amount2Button;
   private Button amount3Button;
   private Button amount4Button;

   AmountActivity$21( AmountActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button ) {
      this.activity = activity;
      this.amount1Button = amount1Button;
      this.amount2Button = amount2Button;
      this.amount3Button = amount3Button;
      this.amount4Button = amount4Button;
   }

   @Override
   public final void afterTextChanged(Editable editable) {

      if (AmountActivity.getAmountField(activity).getText().toString().trim().length() > 0)
      {
         activity.amount = AmountActivity.getAmountField(activity).getText().toString().trim();
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {

      // Bold marks the typed amount as the current choice, while the presets below go back to
      // plain.
      AmountActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT_BOLD);

      String amountLabel1 = activity.getResources().getString(R.string.dollar_amount_1);
      // Only labels prefixed with the three-character marker are decoded; substring(3) drops the
      // marker so decode sees just the Base64 text, and intern returns the pooled copy of the
      // result.
      String decodedAmount1 = amountLabel1.startsWith("+!-") ? decode(amountLabel1.substring(3)).intern() : amountLabel1;
      SpannableString dollar1 = new SpannableString(decodedAmount1);
      amount1Button.setText(dollar1);
      amount1Button.setTypeface(Typeface.DEFAULT);

      String amountLabel2 = activity.getResources().getString(R.string.dollar_amount_2);
      SpannableString dollar2 = new SpannableString(amountLabel2);
      amount2Button.setText(dollar2);
      amount2Button.setTypeface(Typeface.DEFAULT);

      String amountLabel3 = activity.getResources().getString(R.string.dollar_amount_3);
      SpannableString dollar3 = new SpannableString(amountLabel3);
      amount3Button.setText(dollar3);
      amount3Button.setTypeface(Typeface.DEFAULT);

      String amountLabel4 = activity.getResources().getString(R.string.dollar_amount_4);
      if (amountLabel4.startsWith("+!-")) {
         amountLabel4 = decode(amountLabel4.substring(3)).intern();
         int next = counter2 + 107;
         counter1 = next % 128;
         int parity = next % 2;
      }
      SpannableString dollar4 = new SpannableString(amountLabel4);
      amount4Button.setText(dollar4);
      amount4Button.setTypeface(Typeface.DEFAULT);
      // Stored even when blank, so clearing the field also clears activity.amount;
      // afterTextChanged runs after this and only repeats the write when text remains.
      activity.amount = AmountActivity.getAmountField(activity).getText().toString().trim();

   }

   // Base64-decodes, reverses and XORs each byte with the key
   private String decode(String src) {

      // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
      // here.
      byte[] buf = Base64.decode(src, Base64.DEFAULT);
      byte[] result = new byte[buf.length];

      for (int i = 0; i < result.length; i ++) {
         // Output index i takes input byte length-1-i, so for three bytes b0 b1 b2 the result is
         // b2^k, b1^k, b0^k.
         result[i] = (byte) ((buf[(result.length - i - 1)]) ^ xorKey);
      }
      return new String(result, StandardCharsets.UTF_8);
   }
}
