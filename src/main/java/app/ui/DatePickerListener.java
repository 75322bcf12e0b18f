package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Stores the picked expiry in AddCardActivity statics and shows it as MM/year.
 */
final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is stored as DatePicker reports it, 0 to 11.
        AddCardActivity.expiryMonth = month;
        AddCardActivity.expiryYear = year;
        // Shown one-based and padded to two digits, so March shows as "03/" followed by the year.
        AddCardActivity.expiryEditText.setText(new StringBuilder()
                .append(String.format("%02d", new Object[]{Integer.valueOf(month + 1)})).append("/").append(year).toString());
    }
}
