package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// the app's own Application class belongs to the start-up part; these widget jobs need none
public class DatePickerJobsTest {

    @Test
    public void wheelPickerHandsBackChosenDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.mMinYear = 1950;
        dialog.mMaxYear = 2020;
        dialog.mDefaultDate = "";
        final int[] got = new int[4];
        dialog.mCallback = (dy, dm, dd, day, month, year, selected) -> {
            got[0] = day;
            got[1] = month;
            got[2] = year;
            got[3] = selected ? 1 : 0;
        };
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        DatePicker2 picker = dialog.mDatePicker;
        picker.yearWheel.setCurrentItem(1990 - 1950);
        picker.monthWheel.setCurrentItem(2);
        picker.dayWheel.setCurrentItem(14);
        dialog.getDialog().findViewById(R.id.applyLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{15, 3, 1990, 1}, got);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void applyBeforeAnyTurnHandsBackTheShownDate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.mMinYear = 1950;
        dialog.mMaxYear = 2020;
        dialog.mDefaultDate = "";
        final int[] got = new int[3];
        dialog.mCallback = (dy, dm, dd, day, month, year, selected) -> {
            got[0] = day;
            got[1] = month;
            got[2] = year;
        };
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        DatePicker2 picker = dialog.mDatePicker;
        int shownDay = Integer.parseInt(picker.dayWheel.viewAdapter.getItem(picker.dayWheel.getCurrentItem()).toString());
        int shownMonth = picker.monthWheel.getCurrentItem() + 1;
        int shownYear = Integer.parseInt(picker.yearWheel.viewAdapter.getItem(picker.yearWheel.getCurrentItem()).toString());
        dialog.getDialog().findViewById(R.id.applyLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{shownDay, shownMonth, shownYear}, got);
    }

    @Test
    public void dayWheelFollowsMonthLength() {
        DatePicker2 picker = new DatePicker2(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        picker.setMinMaxYears(2000, 2001);
        picker.setYear(2001);
        picker.setMonth(2);
        assertArrayEquals(new int[]{28}, new int[]{picker.dayWheel.viewAdapter.getItemsCount()});
    }
}
