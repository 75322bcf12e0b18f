/*
 * Makes the third dollar-amount button the selected one when it is clicked. It first asks the
 * activity to clear its amount and empties the amount input. Focusability is toggled off and on so
 * the input drops focus, and its cursor is hidden. It then bolds the third button, records that
 * button's text as the activity's amount, and rebuilds all four labels from string resources with
 * only the third underlined. Strings that carry the "+!-" marker are decoded first.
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

final class AmountResetListener
  implements View.OnClickListener
{
   /**
    * The parameter order is third, second, first, fourth. Callers must pass the buttons in that
    * order because each one is stored under its own name.
    */
   AmountResetListener(AmountActivity activity, Button amount3Button, Button amount2Button, Button amount1Button, Button amount4Button)
   {
      super();
      this.activity = activity;
      this.amount3Button = amount3Button;
      this.amount2Button = amount2Button;
      this.amount1Button = amount1Button;
      this.amount4Button = amount4Button;
   }


   private AmountActivity activity;
   private Button amount3Button;
   private Button amount2Button;
   private Button amount1Button;
   private Button amount4Button;
   /**
    * This key is static and shared across instances; its byte value 0x97 is XORed into each
    * decoded byte.
    */
   private static byte key = -105;
   private static int counterA = 0;
   private static int counterB = 1;

   // Strings marked with "+!-" are Base64, stored reversed and XORed with the key
   private String decode(String data) {
       byte[] decrypted, cipher;
       // The Base64 step runs on the text after the marker. An empty remainder gives an empty
       // array, and decode then returns "".
       cipher = Base64.decode(data, Base64.DEFAULT);

       decrypted = new byte[cipher.length];
       for (int i = 0; i < cipher.length; i++) {
           // Bytes are taken from the end of the input, so the output is the reversed input XORed
           // with the key. Inputs b0, b1 give b1^key, b0^key.
           decrypted[i] = (byte)(cipher[cipher.length - i - 1] ^ key);
       }
       return new String(decrypted, StandardCharsets.UTF_8);
   }

    @Override
    public final void onClick(View view) {
                 // Clear amount edit field
                 this.activity.clearAmount();
                 AmountActivity.amountInput(this.activity).setText("");
                 // Disabling and then re-enabling focusability makes the input give up any focus
                 // it has, while it can still be focused by a later touch.
                 AmountActivity.amountInput(this.activity).setFocusableInTouchMode(false);
                 AmountActivity.amountInput(this.activity).setFocusable(false);
                 AmountActivity.amountInput(this.activity).setFocusableInTouchMode(true);
                 AmountActivity.amountInput(this.activity).setFocusable(true);
                 AmountActivity.amountInput(this.activity).setCursorVisible(false);
                 // Bold the selected amount button, reset the others
                 this.amount3Button.setTypeface(Typeface.DEFAULT_BOLD);
                 // Resetting the other three buttons to the default typeface removes the bold from
                 // any button selected earlier.
                 this.amount2Button.setTypeface(Typeface.DEFAULT);
                 this.amount1Button.setTypeface(Typeface.DEFAULT);
                 this.amount4Button.setTypeface(Typeface.DEFAULT);
                 // Keep track of selected amount button's value
                 this.activity.amount = this.amount3Button.getText().toString();
                 // Use string resource not amount textview text
                 String val3 = this.activity.getResources().getString(R.string.dollar_amount_3);
                 // When the marker is present, substring(3) removes it, and the rest is decoded
                 // and interned.
                 if (val3.startsWith("+!-")) {
                    val3 = decode(val3.substring(3)).intern();
                 }
                 SpannableString content3 = new SpannableString(val3);
                 // Underline to show which amount button has been selected
                 content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
                 this.amount3Button.setText(content3);
                 // The first, second and fourth labels get fresh SpannableStrings with no span, so
                 // only the third remains underlined.
                 String val1 = this.activity.getResources().getString(R.string.dollar_amount_1);
                 if (val1.startsWith("+!-")) {
                    val1 = decode(val1.substring(3)).intern();
                 }
                 SpannableString content1 = new SpannableString(val1);
                 this.amount1Button.setText(content1);
                 String val2 = this.activity.getResources().getString(R.string.dollar_amount_2);
                 if (val2.startsWith("+!-")) {
                    val2 = decode(val2.substring(3)).intern();
                    counterB = ((counterA + 31) % 128);
                 }
                 SpannableString content2 = new SpannableString(val2);
                 this.amount2Button.setText(content2);
                 String val4 = this.activity.getResources().getString(R.string.dollar_amount_4);
                 if (val4.startsWith("+!-")) {
                    val4 = decode(val4.substring(3)).intern();
                    counterB = ((counterA + 13) % 128);
                 }
                 SpannableString content4 = new SpannableString(val4);
                 this.amount4Button.setText(content4);
                 // Last step: the input's typeface goes back to the default after all labels are
                 // set.
                 AmountActivity.amountInput(this.activity).setTypeface(Typeface.DEFAULT);
               }
}
