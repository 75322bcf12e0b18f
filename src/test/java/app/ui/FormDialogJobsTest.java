package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormDialogJobsTest {

    /** A confirmed pick goes into the start date; an unconfirmed one puts today into the end date. */
    @Test
    public void dateListenersFillStartAndEndDates() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FormDialog form = new FormDialog();
        form.startDateView = new TextView(host);
        form.endDateView = new TextView(host);

        new DateSetListener(form).onDateSet(2020, 1, 1, 15, 3, 1990, true);
        new DateSetListenerAlt(form).onDateSet(2020, 1, 1, 15, 3, 1990, false);

        assertEquals("03-15-1990", form.startDateView.getText().toString());
        assertEquals(new SimpleDateFormat("MM-dd-yyyy").format(Calendar.getInstance().getTime()),
                form.endDateView.getText().toString());
    }

    @Test
    public void closeButtonDismissesShowingDialog() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FormDialog form = new FormDialog();
        form.dialog = new Dialog(host);
        form.dialog.show();

        new FormDialogDismissListener(form).onClick(new TextView(host));

        assertFalse(form.dialog.isShowing());
    }
}
