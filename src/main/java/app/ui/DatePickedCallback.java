/*
 * Writes a picked date into the activity's date field as MM-dd-yyyy text, or writes today's date
 * when no date was picked.
 */
package app.ui;

import app.DatePickerDialog2;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DatePickedCallback implements DatePickerDialog2.OnDateSetListener {
    private FormActivity2 activity;

    DatePickedCallback(FormActivity2 activity) {
        this.activity = activity;
    }

    @Override // app.DatePickerDialog2.OnDateSetListener
    public final void onDateSet(int displayYear, int displayMonth, int displayDay, int day, int month, int year, boolean dateSelected) {
        if (dateSelected) {
            Calendar instance = Calendar.getInstance();
            // The callback's month is 1-based while Calendar months start at 0, so month 3 becomes
            // Calendar month 2 and prints as "03".
            instance.set(year, month - 1, day);
            this.activity.dateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime())).toString());
            return;
        }
        Calendar today = Calendar.getInstance();
        // Setting today's own fields again leaves the calendar as it was, so the text is the
        // current date.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        this.activity.dateView.setText(new StringBuilder().append(new SimpleDateFormat("MM-dd-yyyy").format(today.getTime())).toString());
    }
}
