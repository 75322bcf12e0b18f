/*
 * Focus listener for the amount field. On gaining focus it opens the soft keyboard for the field,
 * makes the field focusable with a visible cursor, and resets the four preset buttons to their
 * plain resource labels. On losing focus it acts only when the field holds non-blank text: that
 * text becomes activity.amount, the field turns bold, and the buttons are reset again. On focus
 * loss with a blank field nothing changes, so an amount set earlier, such as a preset, stays.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AmountActivity$3 implements View.OnFocusChangeListener {

    private AmountActivity activity;
    private Button amount1Button;
    private Button amount2Button;
    private Button amount3Button;
    private Button amount4Button;

    AmountActivity$3(AmountActivity activity, Button amount1Button, Button amount2Button, Button amount3Button, Button amount4Button) {
        this.activity = activity;
        this.amount1Button = amount1Button;
        this.amount2Button = amount2Button;
        this.amount3Button = amount3Button;
        this.amount4Button = amount4Button;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(AmountActivity.getAmountField(activity), 0);
            // Re-enabling focus and showing the cursor undoes the hidden cursor that a preset
            // click leaves on this field.
            AmountActivity.getAmountField(activity).setFocusableInTouchMode(true);
            AmountActivity.getAmountField(activity).setFocusable(true);
            AmountActivity.getAmountField(activity).setCursorVisible(true);

            SpannableString dollar1 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
            amount1Button.setText(dollar1);
            amount1Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar2 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
            amount2Button.setText(dollar2);
            amount2Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar3 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
            amount3Button.setText(dollar3);
            amount3Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar4 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
            amount4Button.setText(dollar4);
            amount4Button.setTypeface(Typeface.DEFAULT);
        } else if (!AmountActivity.getAmountField(activity).getText().toString().trim().equals("")) {
            // The else-if condition keeps this branch from running on blank text, so leaving the
            // field empty cannot wipe a chosen preset.
            activity.amount = AmountActivity.getAmountField(activity).getText().toString().trim();

            // Bold marks the typed value as the current choice, matching how a clicked preset
            // button is bolded.
            AmountActivity.getAmountField(activity).setTypeface(Typeface.DEFAULT_BOLD);

            SpannableString dollar1 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_1));
            amount1Button.setText(dollar1);
            amount1Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar2 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_2));
            amount2Button.setText(dollar2);
            amount2Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar3 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_3));
            amount3Button.setText(dollar3);
            amount3Button.setTypeface(Typeface.DEFAULT);

            SpannableString dollar4 = new SpannableString(activity.getResources().getString(R.string.dollar_amount_4));
            amount4Button.setText(dollar4);
            amount4Button.setTypeface(Typeface.DEFAULT);
        }
    }
}
