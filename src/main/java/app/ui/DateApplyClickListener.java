/*
 * Closes the date picker dialog, copies the picked date onto the activity's delivery calendar and
 * shows that date as text. The formatted date is passed, with a label in front, to a
 * runtime-resolved write(View, String) for both the apply text and the delivery date text. The
 * activity's dialog, picker and views are read and written directly, so they must exist before any
 * click.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Click listener for date picker 'apply' button
 */
final class DateApplyClickListener implements View.OnClickListener
{
	private GiftCardEditActivity activity;

	/**
	 * Constructor
	 * @param activity
	 */
	DateApplyClickListener(GiftCardEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.datePickerDialog.dismiss();

		int day = activity.datePicker.getDayOfMonth();
		// DatePicker months are zero-based, like Calendar.MONTH, so the value needs no adjustment.
		int month = activity.datePicker.getMonth();
		int year =  activity.datePicker.getYear();

		// getInstance starts from the current moment, so only the date fields change and the time
		// of day stays at click time.
		activity.deliveryCalendar = Calendar.getInstance();
		activity.deliveryCalendar.set(Calendar.DAY_OF_MONTH, day);
		activity.deliveryCalendar.set(Calendar.MONTH, month);
		activity.deliveryCalendar.set(Calendar.YEAR, year);

		SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy");
		String selectedDate = formatter.format(activity.deliveryCalendar.getTime());
		// Invokes the static write(View, String) of the class resolved at runtime
		try {
			((Class<?>) ClassResolver.resolve(5 - (android.os.Process.myTid() >> 22), Color.red(0) + 47, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
					.getMethod("write", View.class, String.class).invoke(null, activity.datePickerApplyText, activity.getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + selectedDate);
		} catch (Throwable e) {
			// Method.invoke wraps errors thrown by write, so the cause is rethrown to surface the
			// original error, and the wrapper only when there is none.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
		activity.deliverDateText.setText(selectedDate);
		try {
			((Class<?>) ClassResolver.resolve(5 - Color.red(0), 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
					.getMethod("write", View.class, String.class).invoke(null, activity.deliverDateText, activity.getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date) + " " + selectedDate);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	/**
	 * Rethrows any throwable without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so checked throwables pass through unchanged; the return type
		// lets callers write "throw" to end the branch.
		throw (T) thrown;
	}
}
