/*
 * Applies the custom amount typed in the amount dialog when its apply button is clicked. Usable
 * text is shown as a dollar amount and stored as the custom price, the preset index is set to -1,
 * and the dialog closes. An empty field or a lone "." instead shows the range message and passes
 * it to write(View, String) through ClassResolver.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.Locale;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardCreateActivity$7 implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$7(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // No range check happens here; the text watcher disables this button for out-of-range
            // values. Other text that does not parse throws NumberFormatException out of the
            // handler.
            if ((!activity.customAmountInput.getText().toString().equals(".")) && (!activity.customAmountInput.getText().toString().isEmpty())) {
                // Locale.US keeps "." as the decimal separator so the value parses back below;
                // "12.5" shows as "$12.50".
                activity.amountText.setText("$" + String.format(Locale.US, "%.2f", Double.valueOf(activity.customAmountInput.getText().toString())));
                String amount = activity.amountText.getText().toString().replace("$", "");
                // customPrice is read back from the rounded label, so "12.499" is stored as 12.5.
                activity.giftCardDetails.customPrice = Double.valueOf(amount);
                activity.giftCardDetails.selectedPriceIndex = -1;
                activity.amountErrorText.setVisibility(View.GONE);
                activity.amountErrorText.setText("");
                activity.updateAmountSelection(false, null);
                activity.amountDialog.dismiss();
                return;
            }
            activity.amountErrorText.setVisibility(View.VISIBLE);
            activity.amountErrorText.setText(activity.getResources().getString(R.string.e_gift_card_price_popup_currency_from_to, activity.minAmount != null ? activity.minAmount : "0", activity.maxAmount != null ? activity.maxAmount : "0"));
            TextView errorText = activity.amountErrorText;
            String description = activity.amountErrorText.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = errorText;
                ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6, 47 - TextUtils.getTrimmedLength(""),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
