/*
 * Makes the second dollar-amount button the selected one when it is clicked. It empties the
 * activity's amount field, hides its cursor and closes the soft keyboard. It then bolds the second
 * button, stores that button's current text in the activity's amount, and rewrites all four labels
 * from string resources with only the second one underlined. Resource strings that start with
 * "+!-" are decoded first; any other string is used unchanged.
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

final class AmountFocusListener
  implements View.OnClickListener
{
   /**
    * The parameter order here is first, second, fourth, third, which differs from the other
    * listeners. Callers must match it, because each argument is stored under its own name.
    */
   AmountFocusListener(AmountActivity activity, Button amount1Button, Button amount2Button, Button amount4Button, Button amount3Button)
   {
      super();
      this.activity = activity;
      this.amount1Button = amount1Button;
      this.amount2Button = amount2Button;
      this.amount4Button = amount4Button;
      this.amount3Button = amount3Button;
   }


   private AmountActivity activity;
   private Button amount1Button;
   private Button amount2Button;
   private Button amount4Button;
   private Button amount3Button;
   /**
    * This static key is shared by every instance of this listener and is read by decode. Its byte
    * value is 0x97.
    */
   private static byte key = -105;
   private static int counterA = 0;
   private static int counterB = 1;

   // Strings marked with "+!-" are Base64, stored reversed and XORed with the key
   private String decode(String data) {
       byte[] decrypted, cipher;
       // An empty string after the marker decodes to zero bytes, so decode returns an empty label.
       cipher = Base64.decode(data, Base64.DEFAULT);

       decrypted = new byte[cipher.length];
       for (int i = 0; i < cipher.length; i++) {
           // The input is walked from its end while the output is filled from its start, with each
           // byte XORed. For example, input bytes 0x41, 0x42 yield 0x42^0x97, 0x41^0x97, which is
           // 0xD5, 0xD6.
           decrypted[i] = (byte)(cipher[cipher.length - i - 1] ^ key);
       }
       // Byte sequences that are not valid UTF-8 become replacement characters rather than causing
       // an exception.
       return new String(decrypted, StandardCharsets.UTF_8);
   }

    @Override
    public final void onClick(View view) {
                 // Clear amount edit field
                 AmountActivity.amountEditText(this.activity).setText("");
                 AmountActivity.amountEditText(this.activity).setCursorVisible(false);

                 InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                 imm.hideSoftInputFromWindow(AmountActivity.amountEditText(this.activity).getWindowToken(), 0);

                 // Only the second button gets the bold typeface; the other three are reset to the
                 // default.
                 this.amount1Button.setTypeface(Typeface.DEFAULT);
                 this.amount2Button.setTypeface(Typeface.DEFAULT_BOLD);
                 this.amount4Button.setTypeface(Typeface.DEFAULT);
                 this.amount3Button.setTypeface(Typeface.DEFAULT);

                 // The amount is taken from the button before setText below replaces its label,
                 // and toString keeps only the characters.
                 this.activity.amount = this.amount2Button.getText().toString();
                 String val2 = this.activity.getResources().getString(R.string.dollar_amount_2);
                 if (val2.startsWith("+!-")) {
                    val2 = decode(val2.substring(3)).intern();
                    counterA = ((counterB + 55) % 128);
                 }
                  SpannableString content2 = new SpannableString(val2);
                  // The underline spans the whole label, from index 0 to its length. Because the
                  // other three buttons get fresh, unstyled SpannableStrings, an earlier underline
                  // on them disappears.
                  content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
                  this.amount2Button.setText(content2);

                  // The remaining three labels are reloaded in the same way but without a span, so
                  // they appear plain.
                  String val1 = this.activity.getResources().getString(R.string.dollar_amount_1);
                  if (val1.startsWith("+!-")) {
                     val1 = decode(val1.substring(3)).intern();
                     counterB = ((counterA + 75) % 128);
                  }
                  SpannableString content1 = new SpannableString(val1);
                  this.amount1Button.setText(content1);
                  String val3 = this.activity.getResources().getString(R.string.dollar_amount_3);
                  if (val3.startsWith("+!-")) {
                     val3 = decode(val3.substring(3)).intern();
                  }
                  SpannableString content3 = new SpannableString(val3);
                  this.amount3Button.setText(content3);
                  String val4 = this.activity.getResources().getString(R.string.dollar_amount_4);
                  if (val4.startsWith("+!-")) {
                     val4 = decode(val4.substring(3)).intern();
                  }
                  SpannableString content4 = new SpannableString(val4);
                  this.amount4Button.setText(content4);

                  content2.removeSpan(AmountActivity.amountEditText(this.activity));
                  // Use default font
                  AmountActivity.amountEditText(this.activity).setTypeface(Typeface.DEFAULT);
               }
}
