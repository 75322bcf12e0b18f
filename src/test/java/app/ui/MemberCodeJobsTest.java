package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MemberCodeJobsTest {

    @Test
    public void memberCodeScreenShowsItsLayoutThenStopsAtHiddenCardStore() {
        ActivityController<MobileNumberActivity> controller = Robolectric.buildActivity(MobileNumberActivity.class);
        try {
            controller.setup();
            fail("the card data lives in a class the build hides");
        } catch (HiddenNameException expected) {
            // the integrity checks passed and the layout was set before the hidden lookup
        }
        assertNotNull(controller.get().findViewById(R.id.card_number));
        assertNotNull(controller.get().findViewById(R.id.img_qrcode));
    }

    @Test
    public void backingOutOfTheEnrollScreenKeepsTheMemberCodeScreen() {
        ActivityController<MobileNumberActivity> controller = Robolectric.buildActivity(MobileNumberActivity.class);
        try {
            controller.setup();
        } catch (HiddenNameException expected) {
            // the layout is set before the hidden card store
        }
        controller.get().onActivityResult(23, Activity.RESULT_CANCELED, null);
        assertFalse(controller.get().isFinishing());
    }
}
