/*
 * Makes the fourth dollar-amount button the selected one when it is clicked. It first asks the
 * activity to clear its amount and empties the amount input. The input is made unfocusable and
 * then focusable again, and its cursor is hidden. It then bolds the fourth button, stores that
 * button's text as the activity's amount, and rewrites all four labels from string resources with
 * only the fourth underlined. Labels marked with "+!-" are decoded first.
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

final class AmountRefreshListener
  implements View.OnClickListener
{
   /**
    * Buttons arrive in the order fourth, first, second, third and are stored by name, so callers
    * must pass them in exactly this order.
    */
   AmountRefreshListener(AmountActivity activity, Button amount4Button, Button amount1Button, Button amount2Button, Button amount3Button)
   {
      super();
      this.activity = activity;
      this.amount4Button = amount4Button;
      this.amount1Button = amount1Button;
      this.amount2Button = amount2Button;
      this.amount3Button = amount3Button;
   }


   private AmountActivity activity;
   private Button amount4Button;
   private Button amount1Button;
   private Button amount2Button;
   private Button amount3Button;
   /**
    * This static key is shared by all instances; decode XORs each byte with it (0x97 as an
    * unsigned byte).
    */
   private static byte key = -105;
   private static int counterA = 0;
   private static int counterB = 1;

   // Strings marked with "+!-" are Base64, stored reversed and XORed with the key
   private String decode(String data) {
       byte[] decrypted, cipher;
       // Base64.decode throws IllegalArgumentException on malformed input, which escapes onClick
       // since nothing here catches it.
       cipher = Base64.decode(data, Base64.DEFAULT);

       decrypted = new byte[cipher.length];
       for (int i = 0; i < cipher.length; i++) {
           // Reading from cipher.length - i - 1 reverses the byte order while XORing. With four
           // bytes, output index 0 takes input index 3 and output index 3 takes input index 0.
           decrypted[i] = (byte)(cipher[cipher.length - i - 1] ^ key);
       }
       return new String(decrypted, StandardCharsets.UTF_8);
   }

    @Override
    public final void onClick(View view) {
                 // Clear amount edit field
                 this.activity.clearAmount();
                 // The input is emptied after clearAmount has run on the activity.
                 AmountActivity.amountInput(this.activity).setText("");
                 // When a focused view becomes unfocusable it loses focus. Turning focusability
                 // off and then back on drops any focus the input holds, while leaving it
                 // focusable for the next touch.
                 AmountActivity.amountInput(this.activity).setFocusableInTouchMode(false);
                 AmountActivity.amountInput(this.activity).setFocusable(false);
                 AmountActivity.amountInput(this.activity).setFocusableInTouchMode(true);
                 AmountActivity.amountInput(this.activity).setFocusable(true);
                 // Hiding the cursor leaves the input looking idle until it is used again.
                 AmountActivity.amountInput(this.activity).setCursorVisible(false);
                 // The fourth button is bolded and the others are reset, so exactly one button
                 // looks selected.
                 this.amount4Button.setTypeface(Typeface.DEFAULT_BOLD);
                 this.amount1Button.setTypeface(Typeface.DEFAULT);
                 this.amount2Button.setTypeface(Typeface.DEFAULT);
                 this.amount3Button.setTypeface(Typeface.DEFAULT);
                 // Keep track of selected amount textview's value
                 this.activity.amount = this.amount4Button.getText().toString();
                 // Use string resource not amount textview text
                 String val4 = this.activity.getResources().getString(R.string.dollar_amount_4);
                 // Only strings starting with the three-character "+!-" marker go through decode;
                 // any other resource string is displayed as written.
                 if (val4.startsWith("+!-")) {
                    val4 = decode(val4.substring(3)).intern();
                 }
                 SpannableString content4 = new SpannableString(val4);
                 // Underline to show which amount button has been selected
                 content4.setSpan(new UnderlineSpan(), 0, content4.length(), 0);
                 this.amount4Button.setText(content4);
                 // The other three labels are rebuilt without a span, which clears an underline
                 // left by an earlier selection.
                 String val1 = this.activity.getResources().getString(R.string.dollar_amount_1);
                 if (val1.startsWith("+!-")) {
                    val1 = decode(val1.substring(3)).intern();
                 }
                 SpannableString content1 = new SpannableString(val1);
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
                    counterA = ((counterB + 47) % 128);
                 }
                 SpannableString content3 = new SpannableString(val3);
                 this.amount3Button.setText(content3);
                 // The input's typeface is set back to the default once the buttons are
                 // relabelled.
                 AmountActivity.amountInput(this.activity).setTypeface(Typeface.DEFAULT);
               }

}
