package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Edit account (opened by the account tab with a plain intent): the birth-date field opens the
 * screen's own date picker and its OK writes MM-dd-yyyy; the anniversary picker writes its date,
 * then hands the field's label to the hidden accessibility helper and stops there; the favourite
 * store field with no store list loaded stops at the hidden message helper.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAccountJobsTest {

    @Test
    public void birthDatePickerFillsTheFieldAndCloses() {
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        View picker = activity.findViewById(R.id.birthdayPickerLayout);
        assertEquals(View.GONE, picker.getVisibility());

        activity.findViewById(R.id.dateOfBirth).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        ((DatePicker) activity.findViewById(R.id.birthdayPicker)).updateDate(1990, 4, 17);
        activity.findViewById(R.id.birthdayPickerDone).performClick();

        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("05-17-1990", ((EditText) activity.findViewById(R.id.dateOfBirth)).getText().toString());
    }

    @Test
    public void anniversaryPickerWritesTheDateThenStopsAtTheHiddenLabelHelper() {
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        activity.findViewById(R.id.anniversaryDate).performClick();
        View picker = activity.findViewById(R.id.anniversaryPickerLayout);
        assertEquals(View.VISIBLE, picker.getVisibility());
        ((DatePicker) activity.findViewById(R.id.anniversaryPicker)).updateDate(2015, 8, 3);

        assertThrows(HiddenNameException.class,
                () -> activity.findViewById(R.id.anniversaryPickerDone).performClick());
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals("09-03-2015", ((EditText) activity.findViewById(R.id.anniversaryDate)).getText().toString());
    }

    @Test
    public void favoriteStoreWithoutStoresStopsAtTheHiddenMessageHelper() {
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        View store = activity.findViewById(R.id.favoriteStore);
        assertThrows(HiddenNameException.class, store::performClick);
    }

    @Test
    public void submitHidesTheErrorLabelOfARecordedFieldAndKeepsTheField() {
        EditAccountActivity activity = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        EditText field = new EditText(activity);
        field.setId(R.id.title);
        TextView label = new TextView(activity);
        label.setId(R.id.tv_title);
        ViewGroup form = activity.findViewById(R.id.formLayout);
        form.addView(field);
        form.addView(label);
        activity.formFields = new ArrayList<>();
        activity.fieldErrors.put("title", "Required");

        new EditAccountActivity$36(activity).onClick(null);

        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(0, activity.fieldErrors.size());
    }
}
