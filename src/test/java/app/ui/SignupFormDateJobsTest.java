package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.DatePickerDialog2;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupFormDateJobsTest {

    /** The sign-up form's date picker writes the picked date into its date field as MM-dd-yyyy. */
    @Test
    public void pickedDateFillsDateField() {
        FormActivity2 activity = Robolectric.buildActivity(FormActivity2.class).setup().get();
        activity.dateView = new TextView(activity);
        DatePickerDialog2 dialog = new DatePickerDialog2();
        dialog.mMinYear = 1950;
        dialog.mMaxYear = 2020;
        dialog.mDefaultDate = "";
        dialog.mCallback = new DatePickedCallback(activity);
        dialog.show(activity.getSupportFragmentManager(), "date");
        shadowOf(Looper.getMainLooper()).idle();

        dialog.mDatePicker.yearWheel.setCurrentItem(1990 - 1950);
        dialog.mDatePicker.monthWheel.setCurrentItem(2);
        dialog.mDatePicker.dayWheel.setCurrentItem(14);
        dialog.getDialog().findViewById(R.id.applyLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("03-15-1990", activity.dateView.getText().toString());
    }
}
