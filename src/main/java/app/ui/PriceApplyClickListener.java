/*
 * Applies the amount typed in the custom price field. Empty input or a lone "." shows the allowed
 * range as the error text, passes that text to a runtime-resolved write(View, String) and leaves
 * the dialog open. Other input is formatted to two decimals, stored on the card item as the custom
 * price with selection index -1, and the dialog closes only after the prices refresh.
 */
package app.ui;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.Locale;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Handles the applying of the amount from the price picker to the card to be purchased
 */
final class PriceApplyClickListener implements View.OnClickListener
{
	private GiftCardEditActivity activity;
	
	/**
	 * Constructor
	 * @param activity
	 */
	PriceApplyClickListener(GiftCardEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.customPriceEdit.getText().toString().equals(".") || activity.customPriceEdit.getText().toString().isEmpty())
		{
			activity.fieldErrorText.setVisibility(View.VISIBLE);
			// A missing bound is shown as "0" in the range message.
			activity.fieldErrorText.setText(activity.getResources().getString(R.string.e_gift_card_price_popup_currency_from_to, (activity.minPrice != null ? activity.minPrice : "0"), (activity.maxPrice != null ? activity.maxPrice : "0")));
			// Invokes the static write(View, String) of the class resolved at runtime
			try {
				((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0), TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) Gravity.getAbsoluteGravity(0, 0)))
						.getMethod("write", View.class, String.class).invoke(null, activity.fieldErrorText, activity.fieldErrorText.getText().toString());
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}
		else
		{
			// Locale.US keeps "." as the decimal separator whatever the device locale, so "12.5"
			// becomes "$12.50".
			String customPrice = "$" + String.format(Locale.US, "%.2f", Double.valueOf(activity.customPriceEdit.getText().toString()) ) ;		
			activity.otherPriceText.setText(customPrice);
			String numericValue = activity.otherPriceText.getText().toString().replace("$", "");
			// The price is read back from the formatted text, so the stored value is rounded to
			// two places, matching what the user sees.
			activity.cardItem.customPrice = Double.valueOf(numericValue);
			// -1 means the custom amount, not a preset, is the current selection.
			activity.cardItem.selectedPriceIndex = -1;
			activity.fieldErrorText.setVisibility(View.GONE);
			activity.fieldErrorText.setText("");
			activity.refreshPrices(false, null);
			activity.customPriceDialog.dismiss();
		}
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
