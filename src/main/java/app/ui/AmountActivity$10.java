/*
 * Click handler for the first dollar button. It clears the amount field, hides its cursor and the
 * soft keyboard, bolds the first button and reloads every label from resources. The labels are
 * assigned crosswise: button 1 shows dollar_amount_4, button 2 shows dollar_amount_1, button 3
 * shows dollar_amount_2 and button 4 shows dollar_amount_3. Marked strings are decoded the same
 * way as in the other amount listeners.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

final class AmountActivity$10 implements View.OnClickListener {
   private static byte xorKey = -105;
   private static int flowState;
   private static int flowSeed = 1;
   private AmountActivity activity;
   private Button dollarButton1;
   private Button dollarButton2;
   private Button dollarButton3;
   private Button dollarButton4;

   AmountActivity$10(AmountActivity activity, Button dollarButton1, Button dollarButton2, Button dollarButton3, Button dollarButton4) {
      this.activity = activity;
      this.dollarButton1 = dollarButton1;
      this.dollarButton2 = dollarButton2;
      this.dollarButton3 = dollarButton3;
      this.dollarButton4 = dollarButton4;
   }

   @Override
   public final void onClick(View view) {
      AmountActivity.getAmountField(this.activity).setText("");
      // The soft keyboard is closed with the field's window token, so it goes away even while the
      // field still has focus.
      AmountActivity.getAmountField(this.activity).setCursorVisible(false);
      ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(AmountActivity.getAmountField(this.activity).getWindowToken(), 0);
      // Only the first button is bolded here, and the other three are reset to the default
      // typeface.
      this.dollarButton1.setTypeface(Typeface.DEFAULT_BOLD);
      this.dollarButton2.setTypeface(Typeface.DEFAULT);
      this.dollarButton3.setTypeface(Typeface.DEFAULT);
      this.dollarButton4.setTypeface(Typeface.DEFAULT);
      String amt1 = this.activity.getResources().getString(R.string.dollar_amount_4);
      if(amt1.startsWith("+!-")) {
         amt1 = decode(amt1.substring(3)).intern();
      }

      SpannableString spanText = new SpannableString(amt1);
      // The full-length underline goes on the label that button 1 is about to show.
      spanText.setSpan(new UnderlineSpan(), 0, spanText.length(), 0);
      this.dollarButton1.setText(spanText);
      String amt2 = this.activity.getResources().getString(R.string.dollar_amount_1);
      if(amt2.startsWith("+!-")) {
         amt2 = decode(amt2.substring(3)).intern();
      }

      SpannableString spanText2 = new SpannableString(amt2);
      // This line runs after button 1 has received its new text, so selectedAmount holds the
      // freshly loaded dollar_amount_4 label (decoded if it was marked), not the text the button
      // had before the click.
      this.activity.selectedAmount = this.dollarButton1.getText().toString();
      this.dollarButton2.setText(spanText2);
      String amt3 = this.activity.getResources().getString(R.string.dollar_amount_3);
      if(amt3.startsWith("+!-")) {
         amt3 = decode(amt3.substring(3)).intern();
      }

      SpannableString spanText3 = new SpannableString(amt3);
      // dollar_amount_3 is shown on button 4 and, below, dollar_amount_2 on button 3; the buttons
      // and resource numbers do not line up one to one.
      this.dollarButton4.setText(spanText3);
      String amt4 = this.activity.getResources().getString(R.string.dollar_amount_2);
      if(amt4.startsWith("+!-")) {
         amt4 = decode(amt4.substring(3)).intern();
         // flowSeed is never changed in this class, so this always sets flowState to (1 + 49) %
         // 128 = 50.
         int seed = flowSeed + 49;
         flowState = seed % 128;
         int parity = seed % 2;
      }

      SpannableString spanText4 = new SpannableString(amt4);
      this.dollarButton3.setText(spanText4);
      spanText.removeSpan(AmountActivity.getAmountField(this.activity));
      AmountActivity.getAmountField(this.activity).setTypeface(Typeface.DEFAULT);
   }

   // Base64-decodes the text, reverses the bytes and XORs each with the key
   private String decode(String encoded) {
      byte[] bytes = Base64.decode(encoded, 0);
      byte[] decoded = new byte[bytes.length];
      for(int i = 0; i < bytes.length; i++) {
         decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
      }
      return new String(decoded, StandardCharsets.UTF_8);
   }
}
