/*
 * Makes the first of the four dollar-amount buttons the selected one when it is clicked. It
 * empties the activity's amount field, hides that field's cursor and closes the soft keyboard,
 * then records the button's text in the activity's amount. All four button labels are then rebuilt
 * from string resources, so only the first is bold and underlined. Labels that start with the
 * "+!-" marker pass through decode before they are shown; other labels are shown as stored.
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

final class AmountClearListener
  implements View.OnClickListener
{
   /**
    * Arguments are stored by name, so callers must pass the buttons in this order: first, third,
    * second, fourth. Swapping two of them would bold and underline the wrong button.
    */
   AmountClearListener(AmountActivity activity, Button amount1Button, Button amount3Button, Button amount2Button, Button amount4Button)
   {
      super();
      this.activity = activity;
      this.amount1Button = amount1Button;
      this.amount3Button = amount3Button;
      this.amount2Button = amount2Button;
      this.amount4Button = amount4Button;
   }


   private AmountActivity activity;
   private Button amount1Button;
   private Button amount3Button;
   private Button amount2Button;
   private Button amount4Button;
   /**
    * This field is static, so every instance shares it. As a byte it is 0x97 (-105 & 0xFF = 151),
    * which decode XORs into each byte.
    */
   private static byte key = -105;
   private static int counterA = 0;
   private static int counterB = 1;

   // Strings marked with "+!-" are Base64, stored reversed and XORed with the key
   private String decode(String data) {
       byte[] decrypted, cipher;
       cipher = Base64.decode(data, Base64.DEFAULT);

       // The output is exactly as long as the Base64-decoded input. A malformed Base64 string
       // makes Base64.decode throw IllegalArgumentException, so the loop never runs.
       decrypted = new byte[cipher.length];
       for (int i = 0; i < cipher.length; i++) {
           // Result byte i comes from input byte length-1-i, so the order is reversed while
           // XORing. For input bytes b0, b1, b2 the result is b2^key, b1^key, b0^key.
           decrypted[i] = (byte)(cipher[cipher.length - i - 1] ^ key);
       }
       return new String(decrypted, StandardCharsets.UTF_8);
   }

    @Override
    public final void onClick(View view) {
                 // Clear amount edit field
                 AmountActivity.amountEditText(this.activity).setText("");
                 AmountActivity.amountEditText(this.activity).setCursorVisible(false);

                 // This is read before the labels are replaced below, and toString drops spans.
                 // The activity therefore gets the plain characters the button showed when it was
                 // clicked.
                 this.activity.amount = this.amount1Button.getText().toString();

                 InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                 imm.hideSoftInputFromWindow(AmountActivity.amountEditText(this.activity).getWindowToken(), 0);

                 this.amount1Button.setTypeface(Typeface.DEFAULT_BOLD);
                 this.amount3Button.setTypeface(Typeface.DEFAULT);
                 this.amount2Button.setTypeface(Typeface.DEFAULT);
                 this.amount4Button.setTypeface(Typeface.DEFAULT);

                 String val1 = this.activity.getResources().getString(R.string.dollar_amount_1);
                 if (val1.startsWith("+!-")) {
                    // substring(3) strips the three-character marker before the Base64 step;
                    // intern returns the pooled copy of the decoded label.
                    val1 = decode(val1.substring(3)).intern();
                    counterA = ((counterB + 67) % 128);
                 }
                  SpannableString content1 = new SpannableString(val1);
                  // Each label is rebuilt from a fresh SpannableString, and only this one gets the
                  // underline. That removes any underline left on whichever button was selected
                  // before.
                  content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
                  this.amount1Button.setText(content1);
                  String val2 = this.activity.getResources().getString(R.string.dollar_amount_2);
                  if (val2.startsWith("+!-")) {
                     val2 = decode(val2.substring(3)).intern();
                  }
                  SpannableString content2 = new SpannableString(val2);
                  this.amount2Button.setText(content2);
                  String val3 = this.activity.getResources().getString(R.string.dollar_amount_3);
                  if (val3.startsWith("+!-")) {
                     val3 = decode(val3.substring(3)).intern();
                  }
                  SpannableString content3 = new SpannableString(val3);
                  this.amount3Button.setText(content3);
                  String val4 = this.activity.getResources().getString(R.string.dollar_amount_4);
                  if (val4.startsWith("+!-")) {
                     val4 = decode(val4.substring(3)).intern();
                     counterA = ((counterB + 1) % 128);
                  }
                  SpannableString content4 = new SpannableString(val4);
                  this.amount4Button.setText(content4);
                  content1.removeSpan(AmountActivity.amountEditText(this.activity));
                  AmountActivity.amountEditText(this.activity).setTypeface(Typeface.DEFAULT);
               }
}
