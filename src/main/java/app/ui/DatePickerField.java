/*
 * Links an EditText to a date picker dialog, holds the date the user picks and returns it as a
 * java.sql.Date. createDialog opens the picker on today's date and limits the latest date that can
 * be picked. When the user confirms, the listener clamps the date against a cap taken when the
 * class loads. It then stores the date in the year, month and day fields and writes it into the
 * EditText. getDate reads those fields back, so it returns a real date only after a pick.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.sql.Date;
import java.util.Calendar;

public final class DatePickerField
{
    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH, read once when
     * the class is first initialized, so the cap stays the same while the class stays loaded.
     */
    static int maxYear = Calendar.getInstance().get(1);
    static int maxMonth = Calendar.getInstance().get(2);
    static int maxDay = Calendar.getInstance().get(5);
    private final DatePickerDialog.OnDateSetListener listener;
    private final Activity activity;
    private final int viewId;
    private int year;
    private int month;
    private int day;
    private DatePickerDialog dialog;

    public DatePickerField(final Activity activity, final int viewId) {
        this.listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(final DatePicker view, int year, int month, int day) {
                // Clamps each part on its own only when the picked date is later than the cap; for
                // example, with cap month 5 and day 10, a pick in the cap year with month 5 and
                // day 15 becomes day 10.
                if (year > DatePickerField.maxYear || (month > DatePickerField.maxMonth && year == DatePickerField.maxYear) || (day > DatePickerField.maxDay && year == DatePickerField.maxYear && month == DatePickerField.maxMonth)) {
                    if (year > DatePickerField.maxYear) {
                        year = DatePickerField.maxYear;
                    }
                    if (day > DatePickerField.maxDay) {
                        day = DatePickerField.maxDay;
                    }
                    if (month > DatePickerField.maxMonth) {
                        month = DatePickerField.maxMonth;
                    }
                }
                DatePickerField.this.year = year;
                DatePickerField.this.month = month;
                DatePickerField.this.day = day;
                ((EditText)DatePickerField.this.activity.findViewById(DatePickerField.this.viewId)).setText((CharSequence)String.format("%04d-%02d-%02d", year, DatePickerField.this.month + 1, DatePickerField.this.day));
            }
        };
        this.activity = activity;
        this.viewId = viewId;
    }

    public final Date getDate() {
        // The fields start at 0, so before any pick this returns null instead of a date in year
        // 1900.
        if (this.year < 1900 && this.month == 0 && this.day == 0) {
            return null;
        }
        // This Date constructor takes the year minus 1900 and a month counted from 0, so fields
        // 2020, 4, 9 give the 9th of May 2020.
        return new Date(this.year - 1900, this.month, this.day);
    }

    public final DatePickerDialog createDialog(final Activity context, final Boolean isAnniversary) {
        final Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int theme = R.style.DatepickerTheme;
        // The dialog opens on today and reports picks to the clamping listener made in the
        // constructor.
        this.dialog = new DatePickerDialog(context, theme, this.listener, year, month, day);
        // When isAnniversary is true, today is the latest date that can be picked.
        this.dialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
        if (!isAnniversary) {
            // latest selectable date becomes the same day 13 years ago
            final int maxBirthYear = year - 13;
            calendar.set(maxBirthYear, month, day);
            this.dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        return this.dialog;
    }
}
