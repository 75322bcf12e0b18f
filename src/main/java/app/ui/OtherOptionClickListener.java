package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Dismisses the price picker and, when the 'other' option is showing, restores the previously selected option (or the first one)
 */
final class OtherOptionClickListener implements View.OnClickListener
{	
	private GiftCardEditActivity activity;
	
	/**
	 * Constructor
	 * @param activity
	 */
	OtherOptionClickListener(GiftCardEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.customPriceDialog.dismiss();
		// The previous option is restored only when the label still shows the 'other' text; a null
		// selectedIndex falls back to the first option.
		if (activity.otherPriceText.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.e_gift_card_edit_screen_other_text)))
		{
			if (activity.cardItem.selectedPriceIndex != null)
				activity.selectPrice( activity.cardItem.selectedPriceIndex );
			else
				activity.selectPrice( 0 );
		}
	}
}
