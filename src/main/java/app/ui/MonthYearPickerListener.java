/*
 * On click, opens the month-year picker with this listener as its date listener. When a date is
 * set, it stores the month and year on the owning activity and writes them into the static
 * expiryDateInput as MM/year.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

final class MonthYearPickerListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private PaymentActivity owner;

    MonthYearPickerListener(PaymentActivity activity) {
        this.owner = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentActivity.MonthYearPickerDialog pickerDialog = new PaymentActivity.MonthYearPickerDialog();
        pickerDialog.listener = this;
        pickerDialog.show(this.owner.getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        this.owner.cardExpiryMonth = i2;
        this.owner.cardExpiryYear = i;
        // %02d pads single-digit months, so month 7 is shown as 07.
        PaymentActivity.expiryDateInput.setText(String.format("%02d", Integer.valueOf(i2)) + "/" + i);
    }
}
