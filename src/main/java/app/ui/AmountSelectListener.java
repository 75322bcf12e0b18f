/*
 * Selects the third dollar-amount button when it is clicked. It empties the activity's amount
 * field, hides its cursor and closes the soft keyboard. It then bolds the third button, stores
 * that button's current text as the activity's amount, and rewrites all four labels from string
 * resources so that only the third is underlined. Resource strings prefixed with "+!-" are decoded
 * before use. Unlike the listener that resets the amount, it does not call clearAmount on the
 * activity.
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

final class AmountSelectListener
  implements View.OnClickListener
{
   /**
    * Callers must pass the buttons as third, second, first, fourth, since the constructor stores
    * each argument under the matching field.
    */
   AmountSelectListener(AmountActivity activity, Button amount3Button, Button amount2Button, Button amount1Button, Button amount4Button)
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
    * This static key is shared by every instance and used by decode. -105 as an unsigned byte is
    * 151, or 0x97.
    */
   private static byte key = -105;
   private static int counterA = 1;
   private static int counterB = 0;

   // Strings marked with "+!-" are Base64, stored reversed and XORed with the key
   private String decode(String data) {
       byte[] decrypted, cipher;
       // Malformed Base64 makes this call throw IllegalArgumentException, and nothing in onClick
       // catches it.
       cipher = Base64.decode(data, Base64.DEFAULT);

       decrypted = new byte[cipher.length];
       for (int i = 0; i < cipher.length; i++) {
           // The loop reverses the byte order while XORing. For example, a single input byte 0x41
           // becomes 0x41 ^ 0x97 = 0xD6.
           decrypted[i] = (byte)(cipher[cipher.length - i - 1] ^ key);
       }
       // The bytes are read as UTF-8; invalid sequences become replacement characters rather than
       // throwing.
       return new String(decrypted, StandardCharsets.UTF_8);
   }

    @Override
    public final void onClick(View view) {
                 // Clear amount edit field
                 AmountActivity.amountEditText(this.activity).setText("");
                 AmountActivity.amountEditText(this.activity).setCursorVisible(false);

                 // Get reference to InputMethodManager
                 InputMethodManager imm = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                 // The keyboard is closed through the amount field's window token with flags 0.
                 imm.hideSoftInputFromWindow(AmountActivity.amountEditText(this.activity).getWindowToken(), 0);

                 // Bold the selected amount button, reset the others
                 this.amount3Button.setTypeface(Typeface.DEFAULT_BOLD);
                 // The other three buttons are reset to the default typeface so that only the
                 // third button appears bold.
                 this.amount2Button.setTypeface(Typeface.DEFAULT);
                 this.amount1Button.setTypeface(Typeface.DEFAULT);
                 this.amount4Button.setTypeface(Typeface.DEFAULT);

                 // Keep track of selected amount button's text entry
                 this.activity.amount = this.amount3Button.getText().toString();
                 // Use string resource not textview's text
                 String val3 = this.activity.getResources().getString(R.string.dollar_amount_3);
                 // The label is read from the string resource, not from the button, so repeated
                 // clicks always start from the stored text rather than from an already-styled
                 // label.
                 if (val3.startsWith("+!-")) {
                    val3 = decode(val3.substring(3)).intern();
                 }
                 SpannableString content3 = new SpannableString(val3);
                 // Underline to show which amount button has been selected
                 content3.setSpan(new UnderlineSpan(), 0, content3.length(), 0);
                 this.amount3Button.setText(content3);
                 // The first, second and fourth labels are rebuilt without an underline, which
                 // clears the mark from any button selected earlier.
                 String val1 = this.activity.getResources().getString(R.string.dollar_amount_1);
                 if (val1.startsWith("+!-")) {
                    val1 = decode(val1.substring(3)).intern();
                    counterA = ((counterB + 1) % 128);
                 }
                  SpannableString content1 = new SpannableString(val1);
                  this.amount1Button.setText(content1);
                  String val2 = this.activity.getResources().getString(R.string.dollar_amount_2);
                  if (val2.startsWith("+!-")) {
                     val2 = decode(val2.substring(3)).intern();
                  }
                  SpannableString content2 = new SpannableString(val2);
                  this.amount2Button.setText(content2);
                  // The fourth label follows the same rule: it is decoded only when it has the
                  // marker and is then set as plain text.
                  String val4 = this.activity.getResources().getString(R.string.dollar_amount_4);
                  if (val4.startsWith("+!-")) {
                     val4 = decode(val4.substring(3)).intern();
                  }
                  SpannableString content4 = new SpannableString(val4);
                  this.amount4Button.setText(content4);
                  content3.removeSpan(AmountActivity.amountEditText(this.activity));


               // Use default font
               AmountActivity.amountEditText(this.activity).setTypeface(Typeface.DEFAULT);
           }

}
