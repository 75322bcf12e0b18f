/*
 * Fills the form dialog's end-date field from the date picker, writing a confirmed pick as
 * MM-dd-yyyy and today's date whenever the pick is not confirmed.
 */
package app.ui;

import app.DatePickerDialog2;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateSetListenerAlt implements DatePickerDialog2.OnDateSetListener {

    private FormDialog formDialog;

    DateSetListenerAlt(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    /**
     * Only the selected day, month and year matter here, and selectedMonth is 1-based; the display
     * arguments are not used.
     */
    @Override
    public final void onDateSet(int displayYear, int displayMonth, int displayDay, int selectedDay, int selectedMonth, int selectedYear, boolean confirmed) {

        if (confirmed) {
            Calendar instance = Calendar.getInstance();
            // The minus one maps to Calendar's zero-based months, so selectedMonth 12 becomes
            // Calendar month 11 and prints as 12.
            instance.set(selectedYear, selectedMonth - 1, selectedDay);
            this.formDialog.endDateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime())).toString());
            return;
        }

        // If the picker was not confirmed, the field resets to today.
        Calendar instance2 = Calendar.getInstance();
        instance2.set(instance2.get(Calendar.YEAR), instance2.get(Calendar.MONTH), instance2.get(Calendar.DAY_OF_MONTH));
        this.formDialog.endDateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(instance2.getTime())).toString());
    }
}
