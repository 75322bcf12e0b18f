/*
 * Date-set callback for the birth-date picker. It writes FormActivity.access$2900 of the chosen
 * month into dateOfBirthField; year and day are not used.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class FormActivity$3 implements DatePickerDialog.OnDateSetListener {
    private FormActivity activity;
    FormActivity$3(FormActivity formActivity) {
        this.activity = formActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        FormActivity.access$2900(month);
        // DatePicker reports month zero-based, so January arrives as 0.
        this.activity.dateOfBirthField.setText(FormActivity.access$2900(month));
    }
}
