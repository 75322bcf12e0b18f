package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * New card at checkout: the sheet is built from its layout and sized to the screen, then its fonts
 * come from a hidden class and it stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCardJobsTest {

    @Test
    public void newCardSheetIsBuiltThenStopsAtHiddenFonts() {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        assertThrows(HiddenNameException.class, () -> activity.show(activity, 1080, 1920, () -> { }));
        assertNotNull(AddCardActivity.bottomSheet);
        assertNotNull(AddCardActivity.expiryEditText);
        android.widget.TextView title = (android.widget.TextView) ((android.view.View) AddCardActivity.expiryEditText
                .getRootView()).findViewById(R.id.titleTextView);
        assertEquals(activity.getString(R.string.place_order_new_card_title_text), title.getText().toString());
    }
}
