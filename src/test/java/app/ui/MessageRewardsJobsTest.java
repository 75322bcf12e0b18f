package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Message inbox (the rewards-message screen): the list is loaded through the API client in
 * Extensions.setMenu, gets date headers, keeps read states on the device; a tap selects a message
 * for deletion; the back bar goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRewardsJobsTest {
    private final List<String> calls = new ArrayList<>();
    private final List<CountRecord> kept = new ArrayList<>();
    private boolean inboxEmpty;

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
                            calls.add("get " + args[1]);
                            return new JSONObject(inboxEmpty ? "{\"messages\":[]}" : "{\"messages\":[{\"id\":1,\"text\":\"Hi\",\"date\":"
                                    + System.currentTimeMillis() + "},{\"id\":2,\"text\":\"Old\",\"date\":\"2020-01-05\"}]}");
                        case "getMessageRecords":
                            return kept;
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
    }

    @Test
    public void inboxShowsDateHeadersAndKeepsUnreadStates() {
        PopdeemRewardsActivity activity = Robolectric.buildActivity(PopdeemRewardsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("get tok", calls.get(0));
        assertEquals(4, activity.messages.size());
        assertEquals("TODAY", activity.messages.get(0).sectionTitle);
        assertEquals("Hi", activity.messages.get(1).text);
        assertEquals(-1L, (long) activity.messages.get(2).id);
        assertEquals("Old", activity.messages.get(3).text);
        assertTrue(calls.contains("save 1 0"));
        assertTrue(calls.contains("save 2 0"));
        assertEquals(View.GONE, PopdeemRewardsActivity.deleteButton.getVisibility());
    }

    @Test
    public void dateHeadersAreNotKeptAsReadRecords() {
        Robolectric.buildActivity(PopdeemRewardsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.contains("save 1 0"));
        assertFalse(calls.contains("save -1 0"));
    }

    @Test
    public void refreshAfterAnEmptyInboxShowsTheMessages() {
        inboxEmpty = true;
        PopdeemRewardsActivity activity = Robolectric.buildActivity(PopdeemRewardsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.messageList.getVisibility());
        inboxEmpty = false;
        new RefreshListener(activity).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, activity.messageList.getVisibility());
    }

    @Test
    public void backBarGoesHome() {
        PopdeemRewardsActivity activity = Robolectric.buildActivity(PopdeemRewardsActivity.class).setup().get();
        activity.homeButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".HomeActivity", next.getAction());
        assertTrue(activity.isFinishing());
    }
}
