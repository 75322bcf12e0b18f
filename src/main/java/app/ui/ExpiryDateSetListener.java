/*
 * Stores a picked month and year in the activity's static verify fields and shows them in
 * verifyExpiryDateInput as a two-digit month, a slash and the year; for example, month 3 appears
 * as 03 before the slash.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {
    ExpiryDateSetListener() {
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        PaymentActivity.verifyExpiryMonth = i2;
        PaymentActivity.verifyExpiryYear = i;
        PaymentActivity.verifyExpiryDateInput.setText(String.format("%02d", Integer.valueOf(i2)) + "/" + i);
    }
}
