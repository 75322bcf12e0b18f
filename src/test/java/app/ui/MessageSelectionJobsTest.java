package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Inbox rows through MessageAdapter3's own listeners: a long press selects a message for deletion
 * and a later tap moves the selection; a plain tap opens the message, shows it read and stops at
 * the hidden lookup of the API client.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSelectionJobsTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The app puts its API client here only through a hidden class lookup; the test hands in
        // one that answers the inbox calls.
        Extensions.setMenu = (ApiEndpoints) Proxy.newProxyInstance(ApiEndpoints.class.getClassLoader(),
                new Class<?>[]{ApiEndpoints.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSession":
                            return new ApiSession("tok", null, null, null);
                        case "getMessages":
                            return new JSONObject("{\"messages\":[{\"id\":1,\"text\":\"Hi\",\"date\":"
                                    + System.currentTimeMillis() + "},{\"id\":2,\"text\":\"Old\",\"date\":\"2020-01-05\"}]}");
                        case "getMessageRecords":
                            return new ArrayList<CountRecord>();
                        case "saveMessageRecord":
                            calls.add("save " + args[1] + " " + args[2]);
                            return null;
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @After
    public void tearDown() {
        Extensions.setMenu = null;
        PopdeemRewardsActivity.messageId = null;
    }

    private RecyclerView laidOutList(PopdeemRewardsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void longPressSelectsForDeletionAndTapMovesTheSelection() {
        PopdeemRewardsActivity activity = Robolectric.buildActivity(PopdeemRewardsActivity.class).setup().get();
        RecyclerView list = laidOutList(activity);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        assertTrue(activity.adapter.isSelectionMode());
        assertEquals(1L, (long) PopdeemRewardsActivity.messageId);
        assertEquals(View.VISIBLE, PopdeemRewardsActivity.deleteButton.getVisibility());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(2L, (long) PopdeemRewardsActivity.messageId);
        assertEquals(3, activity.adapter.getSelectedPosition());
        assertFalse(activity.messages.get(1).selected);
        assertTrue(activity.messages.get(3).selected);
    }

    @Test
    public void tapOpensTheMessageAndStopsAtTheHiddenApiLookup() {
        PopdeemRewardsActivity activity = Robolectric.buildActivity(PopdeemRewardsActivity.class).setup().get();
        RecyclerView list = laidOutList(activity);
        calls.clear();
        try {
            list.findViewHolderForAdapterPosition(3).itemView.performClick();
            fail("the read state is kept through a hidden class lookup");
        } catch (HiddenNameException expected) {
            // the job stops here
        }
        assertTrue(activity.messages.get(3).isRead);
        assertFalse(activity.adapter.isSelectionMode());
        assertEquals(View.GONE, PopdeemRewardsActivity.deleteButton.getVisibility());
        assertTrue(calls.isEmpty());
    }
}
