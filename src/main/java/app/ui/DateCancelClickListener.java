package app.ui;

import android.view.View;

/**
 * Click listener for date picker's 'Cancel' button
 */
final class DateCancelClickListener implements View.OnClickListener
{
	private GiftCardEditActivity activity;

	/**
	 * Constructor
	 * @param activity
	 */
	DateCancelClickListener(GiftCardEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only closes the dialog; the previously chosen date and calendar stay unchanged.
		activity.datePickerDialog.dismiss();        
	}
}
