package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Combo options screen (OrderActivity): its option groups list keeps one group open, and loaded
 * option batches reach it through its handler, are kept by key and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboOptionsJobsTest {

    @Test
    public void loadedBatchesAreKeptByKeyAndShown() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ExpandableListView list = activity.groupList;
        assertTrue("the option groups list is on screen", list.isShown() || list.getParent() != null);

        // A load step hands its batch to the callback, which posts it as code 258.
        List all = new ArrayList();
        new OrderActivity$1(activity, all, "drinks").onResult(Arrays.asList("Cola", "Tea"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Cola", "Tea"), activity.resultsByKey.get("drinks"));
        assertEquals(2, all.size());

        // Code 260 with arg1 261 shows the batch of the key carried in obj.
        Message.obtain(OrderActivity.getHandler(activity), 260, 261, 0, "drinks").sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Cola", "Tea"), activity.shown);

        // Search results (257) are stored under their key and replace what is shown.
        List sides = Arrays.asList("Fries");
        Message.obtain(OrderActivity.getHandler(activity), 257, new OrderActivity.ResultHolder("sides", sides)).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(sides, activity.resultsByKey.get("sides"));
        assertEquals(sides, activity.shown);
    }
}
