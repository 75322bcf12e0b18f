package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Store filters: the screen lays out its three filters, then stops where it styles the apply label. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {

    @Test
    public void filterScreenStopsAtTheHiddenLabelStyler() {
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class, new Intent());
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the filter screen stops", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue(String.valueOf(stop), hidden);
        assertNotNull(controller.get().findViewById(R.id.pickupCheckBox));
        assertNotNull(controller.get().findViewById(R.id.applyLayout));
    }
}
