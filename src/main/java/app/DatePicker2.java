package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ui.WheelChangeListener;
import app.ui.WheelView;
import app.ui.WheelViewAdapter;

/**
 * Date picker of three wheels: month, day and year. Months are 1 to 12. The day wheel holds as
 * many days as the chosen month has. Each change is told to onDateChangedListeners with the
 * wheels' positions and the date.
 */
public class DatePicker2 extends LinearLayout implements WheelChangeListener {
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    public final WheelView yearWheel;
    public final List<OnDateChangedListener> onDateChangedListeners = new ArrayList<OnDateChangedListener>();
    private Locale locale = Locale.getDefault();
    private int minYear;
    private int maxYear;
    private int day = 1;
    private int month = 1;
    private int year;

    public DatePicker2(Context context) {
        this(context, null);
    }

    public DatePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        year = Calendar.getInstance().get(Calendar.YEAR);
        minYear = year - 100;
        maxYear = year;
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        yearWheel = new WheelView(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(monthWheel, params);
        addView(dayWheel, new LayoutParams(params));
        addView(yearWheel, new LayoutParams(params));
        refresh();
        monthWheel.changeListeners.add(this);
        dayWheel.changeListeners.add(this);
        yearWheel.changeListeners.add(this);
    }

    public final void setDay(int day) {
        this.day = day;
        refresh();
    }

    /** month is 1 to 12 */
    public final void setMonth(int month) {
        this.month = month;
        refresh();
    }

    public final void setYear(int year) {
        this.year = year;
        refresh();
    }

    public final void setLocale(Locale locale) {
        this.locale = locale;
        refresh();
    }

    public final void setVisibleItems(int count) {
        monthWheel.setVisibleItems(count);
        dayWheel.setVisibleItems(count);
        yearWheel.setVisibleItems(count);
    }

    public final void setMinMaxYears(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
        refresh();
    }

    private static int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refresh() {
        year = Math.min(Math.max(year, minYear), Math.max(minYear, maxYear));
        final String[] months = new DateFormatSymbols(locale).getMonths();
        final int days = daysIn(year, month);
        day = Math.min(Math.max(day, 1), days);
        monthWheel.setViewAdapter(new WheelViewAdapter() {
            public int getItemsCount() {
                return 12;
            }

            public CharSequence getItem(int index) {
                return months[index];
            }
        });
        dayWheel.setViewAdapter(new WheelViewAdapter() {
            public int getItemsCount() {
                return days;
            }

            public CharSequence getItem(int index) {
                return String.valueOf(index + 1);
            }
        });
        final int first = minYear;
        final int count = Math.max(minYear, maxYear) - minYear + 1;
        yearWheel.setViewAdapter(new WheelViewAdapter() {
            public int getItemsCount() {
                return count;
            }

            public CharSequence getItem(int index) {
                return String.valueOf(first + index);
            }
        });
        setQuietly(monthWheel, month - 1);
        setQuietly(dayWheel, day - 1);
        setQuietly(yearWheel, year - minYear);
    }

    private void setQuietly(WheelView wheel, int index) {
        boolean listening = wheel.changeListeners.remove(this);
        wheel.setCurrentItem(index);
        if (listening) {
            wheel.changeListeners.add(this);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        month = monthWheel.getCurrentItem() + 1;
        year = minYear + yearWheel.getCurrentItem();
        day = dayWheel.getCurrentItem() + 1;
        if (wheel != dayWheel) {
            refresh();
        }
        for (OnDateChangedListener listener : new ArrayList<OnDateChangedListener>(onDateChangedListeners)) {
            listener.onDateChanged(this, yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                    dayWheel.getCurrentItem(), day, month, year);
        }
    }

    public interface OnDateChangedListener {
        void onDateChanged(DatePicker2 picker, int displayYear, int displayMonth, int displayDay, int day, int month, int year);
    }
}
