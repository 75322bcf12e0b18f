package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Curbside arrival: the "I am here" confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class CurbsideJobsTest {

    @Test
    public void iAmHereShowsAlertThenStopsAtHiddenAccessibilityWriter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElvetroIAmHereActivity.class);
        intent.putExtra("from", "order");
        ActivityController<ElvetroIAmHereActivity> controller =
                Robolectric.buildActivity(ElvetroIAmHereActivity.class, intent);
        try {
            controller.create();
            fail("the alert title's label is written through a hidden class");
        } catch (HiddenNameException expected) {
            ElvetroIAmHereActivity activity = controller.get();
            assertTrue(activity.findViewById(R.id.parentLayout) instanceof RootLayout);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.includeLayout).getVisibility());
        }
    }
}
