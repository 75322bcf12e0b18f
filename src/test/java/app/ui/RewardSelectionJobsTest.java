package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Rewards at checkout: the basket screen opens the reward selection with its basket; the screen
 * sets its layout, then makes its API presenter through a hidden class and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardSelectionJobsTest {

    @Test
    public void rewardSelectionShowsLayoutThenStopsAtHiddenPresenter() {
        Intent intent = new Intent().putExtra("BasketID", "b-1").putExtra("basket", new CachedConfig());
        ActivityController<RewardSelectionActivity> controller =
                Robolectric.buildActivity(RewardSelectionActivity.class, intent);
        HiddenNameException stop = assertThrows(HiddenNameException.class, controller::setup);
        boolean inLoader = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inLoader |= frame.getClassName().equals(ReflectionLoader.class.getName());
        }
        assertTrue("stopped in ReflectionLoader, got " + stop, inLoader);
        assertNotNull(controller.get().findViewById(R.id.itemsExpandableListView));
        assertNotNull(controller.get().findViewById(R.id.applyButtonTextView));
    }
}
