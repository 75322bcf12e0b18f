package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Edit an e-gift card of the basket: the screen shows its title and back button, then asks a
 * hidden class whether its dialog persists and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardEditJobsTest {

    @Test
    public void editScreenStopsAtHiddenDialogChoice() {
        ActivityController<GiftCardEditActivity> controller = Robolectric.buildActivity(GiftCardEditActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        GiftCardEditActivity activity = controller.get();
        assertEquals(activity.getString(R.string.e_gift_card_edit_screen_title), activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }
}
