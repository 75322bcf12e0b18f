package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import java.util.Calendar;

/**
 * Calendar picker that keeps the picked day in calendar.
 */
public class CalendarDatePicker extends CalendarView {
    public final Calendar calendar = Calendar.getInstance();

    public CalendarDatePicker(Context context) {
        this(context, null);
    }

    public CalendarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnDateChangeListener((view, year, month, dayOfMonth) -> calendar.set(year, month, dayOfMonth));
    }
}
