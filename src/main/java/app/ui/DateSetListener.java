/*
 * Fills the form dialog's start-date field from the date picker: a confirmed pick is written as
 * MM-dd-yyyy, and a pick that is not confirmed writes today's date instead.
 */
package app.ui;

import app.DatePickerDialog2;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateSetListener implements DatePickerDialog2.OnDateSetListener {

    private FormDialog formDialog;

    DateSetListener(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    /**
     * Only the selected day, month and year are read, with selectedMonth taken as 1-based; the
     * three display values are ignored.
     */
    @Override
    public final void onDateSet(int displayYear, int displayMonth, int displayDay, int selectedDay, int selectedMonth, int selectedYear, boolean confirmed) {

        if (confirmed) {
            Calendar startCalendar = Calendar.getInstance();
            // Subtracting one gives Calendar's zero-based month, so selectedMonth 3 becomes
            // Calendar month 2 and formats as 03; the time of day stays at now, which the pattern
            // never prints.
            startCalendar.set(selectedYear, selectedMonth - 1, selectedDay);
            this.formDialog.startDateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(startCalendar.getTime())).toString());
            return;
        }
        // If the picker was not confirmed, the field resets to today.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
        this.formDialog.startDateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(endCalendar.getTime())).toString());
    }
}
