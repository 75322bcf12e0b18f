/*
 * Checks the custom price on each keystroke and mirrors the field to a runtime-resolved
 * write(View, String). onTextChanged parses the text into the activity's customValue and, when it
 * falls outside minPrice..maxPrice, disables the apply button and shows the range error.
 * afterTextChanged then passes either the typed text or, for an empty field, a placeholder naming
 * the range, to customFieldContainer. Empty text and a lone "." leave apply enabled, and
 * PriceApplyClickListener rejects them on click.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Text change listener for the price edit entry
 */
final class PriceTextWatcher implements TextWatcher
{
	private GiftCardEditActivity activity;
	
	/**
	 * Constructor
	 * @param activity
	 */
	PriceTextWatcher(GiftCardEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String amount;
		// A lone "." would make parseDouble throw, so it is handled like empty text.
		if(s.length()>0 && !s.toString().equals(".")){
			amount = s.toString();
			// customValue is updated on every parseable change, even when the amount is out of
			// range.
			activity.customValue = Double.parseDouble(amount);
			// Bounds are strings parsed on every change; a null bound leaves that side open and
			// both ends are inclusive. With min "10" and max "500", 10 and 500 pass while 9.99
			// fails.
			final boolean amountIsValid = (activity.minPrice == null || activity.customValue >= Double.parseDouble(activity.minPrice)) && (activity.maxPrice == null || activity.customValue <= Double.parseDouble(activity.maxPrice));
			
			if(!amountIsValid)
			{
				activity.applyButton.setEnabled(false);	
				activity.fieldErrorText.setVisibility(View.VISIBLE);
				// A missing bound is shown as "0" in the message.
				activity.fieldErrorText.setText(activity.getResources().getString(R.string.e_gift_card_price_popup_currency_from_to, (activity.minPrice != null ? activity.minPrice : "0"), (activity.maxPrice != null ? activity.maxPrice : "0")));
				// Invokes the static write(View, String) of the class resolved at runtime
				try {
					((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8), KeyEvent.normalizeMetaState(0) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
							.getMethod("write", View.class, String.class).invoke(null, activity.fieldErrorText, activity.fieldErrorText.getText().toString());
				} catch (Throwable e) {
					// Method.invoke wraps errors from write, so the underlying cause is rethrown
					// when present.
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
			}
			else
			{
				activity.applyButton.setEnabled(true);
				activity.fieldErrorText.setVisibility(View.GONE);	
			}		
		}
		else{
			// Clears any error left by an earlier out-of-range value once the field is emptied or
			// holds only ".".
			activity.applyButton.setEnabled(true);
			activity.fieldErrorText.setVisibility(View.GONE);	
		}		
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,int after) {
	}

	@Override
	public final void afterTextChanged(Editable s) 
	{
		// Empty input writes the placeholder text with the range to customFieldContainer; otherwise the
		// typed text itself is written.
		if (activity.customPriceEdit.getText().toString().length()==0)
		{
			try {
				((Class<?>) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 5, (KeyEvent.getMaxKeyCode() >> 16) + 47, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
						.getMethod("write", View.class, String.class).invoke(null, activity.customFieldContainer, activity.getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, activity.minPrice, activity.maxPrice));
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}
		else
		{
			try {
				((Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 5, View.resolveSize(0, 0) + 47, (char) Drawable.resolveOpacity(0, 0)))
						.getMethod("write", View.class, String.class).invoke(null, activity.customFieldContainer, activity.customPriceEdit.getText().toString());
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets any throwable, checked or not, leave the watcher callbacks without
		// being declared.
		throw (T) thrown;
	}
}
