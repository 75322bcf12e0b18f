package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFormJobsTest {

    @Test
    public void birthDateTapOpensPickerThenStopsAtHiddenNameAndPickerFillsMonth() {
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        EditText birth = activity.findViewById(R.id.dateOfBirth);
        long now = SystemClock.uptimeMillis();
        try {
            birth.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));
            fail("the accessibility helper after the picker is a hidden class");
        } catch (HiddenNameException expected) {
            // the picker is up before the hidden helper is reached
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 17);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("May", birth.getText().toString());
    }
}
