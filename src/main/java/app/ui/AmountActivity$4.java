/*
 * Click handler for the first preset amount button. It clears the activity's amount, empties the
 * amount field, toggles the field's focusability off and on, and hides its cursor. It then takes
 * the first button's current text as activity.amount. The first button is bolded and underlined,
 * while the other buttons and the field return to the plain typeface. Labels are reloaded from
 * resources, and "+!-"-prefixed ones are decoded first.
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

final class AmountActivity$4 implements View.OnClickListener {

    private   static int counter1 = 1;
    private   static int counter2 = 0;
    private   static byte  xorKey       = (byte)0x97;
    private AmountActivity activity;
    private Button amount1Button;
    private Button amount2Button;
    private Button amount3Button;
    private Button amount4Button;


    AmountActivity$4(AmountActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount2Button = amount2Button;
        this.amount3Button = amount3Button;
        this.amount4Button = amount4Button;
    }

    @Override
    public final void onClick(View view) {
        activity.clearAmount();
        // Emptying the field can fire any text watcher on it, which would write an empty amount;
        // assigning the preset after these calls keeps it as the final value.
        AmountActivity.getAmountField(activity).setText("");
        // Turning focusability off clears focus if the field holds it, and turning it back on lets
        // the user tap into the field again later.
        AmountActivity.getAmountField(activity).setFocusableInTouchMode(false);
        AmountActivity.getAmountField(activity).setFocusable(false);
        AmountActivity.getAmountField(activity).setFocusableInTouchMode(true);
        AmountActivity.getAmountField(activity).setFocusable(true);
        AmountActivity.getAmountField(activity).setCursorVisible(false);
        // Read before the label is reset below, so amount gets whatever text the button showed at
        // click time.
        activity.amount = amount1Button.getText().toString();
        amount1Button.setTypeface(Typeface.DEFAULT_BOLD);
        amount2Button.setTypeface(Typeface.DEFAULT);
        amount3Button.setTypeface(Typeface.DEFAULT);
        amount4Button.setTypeface(Typeface.DEFAULT);

        String amountLabel1 = activity.getResources().getString(R.string.dollar_amount_1);
        String decodedAmount1 = amountLabel1.startsWith("+!-") ? decode(amountLabel1.substring(3)).intern() : amountLabel1;
        SpannableString dollar1 = new SpannableString(decodedAmount1);
        // Underline plus bold marks this button as the chosen preset; the other three get
        // span-free text.
        dollar1.setSpan(new UnderlineSpan(), 0, dollar1.length(), 0);
        amount1Button.setText(dollar1);

        String amountLabel2 = activity.getResources().getString(R.string.dollar_amount_2);
        if (amountLabel2.startsWith("+!-")) {
            amountLabel2 = decode(amountLabel2.substring(3)).intern();
            int next = counter2 + 7;
            counter1 = next % 128;
            int parity = next % 2;
        }
        SpannableString dollar2 = new SpannableString(amountLabel2);
        amount2Button.setText(dollar2);

        String amountLabel3 = activity.getResources().getString(R.string.dollar_amount_3);
        if (amountLabel3.startsWith("+!-")) {
            amountLabel3 = decode(amountLabel3.substring(3)).intern();
            int next = counter1 + 99;
            counter2 = next % 128;
            int parity = next % 2;
        }
        SpannableString dollar3 = new SpannableString(amountLabel3);
        amount3Button.setText(dollar3);

        String amountLabel4 = activity.getResources().getString(R.string.dollar_amount_4);
        String decodedAmount4 = amountLabel4.startsWith("+!-") ? decode(amountLabel4.substring(3)).intern() : amountLabel4;
        SpannableString dollar4 = new SpannableString(decodedAmount4);
        amount4Button.setText(dollar4);

        // The field goes plain last, so it no longer looks selected once a preset is chosen.
        AmountActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT);
    }

    // Base64-decodes, reverses and XORs each byte with the key
    private String decode(String src) {

        // Same transform as in the other listeners, and any decode error propagates to the click.
        byte[] buf = Base64.decode(src, Base64.DEFAULT);
        byte[] result = new byte[buf.length];

        for (int i = 0; i < result.length; i ++) {
            // A two-byte payload b0 b1 becomes b1^k, b0^k, because index i reads from the end of
            // buf.
            result[i] = (byte) ((buf[(result.length - i - 1)]) ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }
}
