package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Enrolment page: the screen shows its web view, then builds its API service from a class looked
 * up by a hidden name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class IframeJobsTest {

    @Test
    public void enrolmentPageStopsAtHiddenApiService() {
        Intent intent = new Intent().putExtra("iFrame", "fromRewards");
        ActivityController<IframeActivity> controller = Robolectric.buildActivity(IframeActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        assertNotNull(controller.get().findViewById(R.id.webView));
    }
}
