package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewards at checkout and the in-store QR code: both screens reach their API client only through
 * a hidden class lookup and stop there.
 */
@RunWith(RobolectricTestRunner.class)
public class InStoreRewardsJobsTest {

    private static boolean stoppedIn(Throwable stop, Class<?> loader) {
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(loader.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Rewards: the screen makes its API client through a hidden class before any view is built. */
    @Test
    public void rewardsScreenStopsAtHiddenApiClient() {
        HiddenNameException stop = assertThrows(HiddenNameException.class,
                () -> Robolectric.buildActivity(RewardsActivity.class).setup());
        assertTrue("stopped in ClassTable, got " + stop, stoppedIn(stop, ClassTable.class));
    }

    /** In-store QR: the layout is set, then the request manager is a hidden class. */
    @Test
    public void inStoreQrScreenShowsLayoutThenStopsAtHiddenRequestManager() {
        ActivityController<InStoreQrActivity> controller = Robolectric.buildActivity(InStoreQrActivity.class);
        HiddenNameException stop = assertThrows(HiddenNameException.class, controller::setup);
        assertTrue("stopped in ReflectionLoader, got " + stop, stoppedIn(stop, ReflectionLoader.class));
        assertNotNull(controller.get().findViewById(android.R.id.content));
    }

    /** Rewards list: choosing a reward selects only the reward of that wallet code. */
    @Test
    public void rewardSelectionKeepsOneWalletCode() {
        List<Metric> rewards = new ArrayList<>();
        Metric none = new Metric();
        none.walletCode = 0;
        Metric points = new Metric();
        points.walletCode = 7;
        rewards.add(none);
        rewards.add(points);
        RewardAdapter adapter = new RewardAdapter(RuntimeEnvironment.getApplication(), rewards, null, 0, 0);
        adapter.setSelectedId(7, true);
        assertFalse(none.selected);
        assertTrue(points.selected);
        adapter.setSelectedId(7, false);
        assertFalse(points.selected);
        adapter.setSelectedId(-1, true);
        assertFalse(points.selected);
    }

    /** In-store and fuel sign-in answer: error pair and display-card token are kept. */
    @Test
    public void sessionResponseKeepsErrorAndDisplayCard() throws Exception {
        SessionResponse ok = SessionResponseParser.parse(new JSONObject(
                "{\"SessionID\":\"42\",\"Token\":\"t1\",\"Error\":{\"ID\":0,\"Message\":\"\"},\"DisplayCard\":{\"Token\":\"qr9\"}}"));
        assertEquals(42L, ok.sessionId);
        assertEquals("t1", ok.token);
        assertEquals(0, ok.error.id);
        assertEquals("qr9", ok.displayCard.token);
        SessionResponse bare = SessionResponseParser.parse(new JSONObject("{\"Token\":\" \"}"));
        assertNull(bare.token);
        assertEquals(-1, bare.error.id);
        assertNull(bare.displayCard.token);
    }
}
