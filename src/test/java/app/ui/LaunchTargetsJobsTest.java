package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens that start-up and sign-in route to. Start-up itself stops at a hidden name before it
 * routes (StartJobsTest), so each is opened here with the intent its callers send. HomeActivity5,
 * LoginHelper, LandingActivity and MainActivity hold no recovered setup of their own;
 * ProfileActivity shows the page handed over by the gift-card screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTargetsJobsTest {

    @Test
    public void homeAndRefreshedSignInOpenTheirEmptyScreens() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(HomeActivity5.class, LoginHelper.class)) {
            Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            LinearLayout root = (LinearLayout) content.getChildAt(0);
            assertEquals(LinearLayout.VERTICAL, root.getOrientation());
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void profileScreenLoadsTheHandedOverPage() {
        Intent intent = new Intent().putExtra("loadWebview", "https://example.com/card")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals("https://example.com/card", shadowOf(screen.webView).getLastLoadedUrl());
    }

    @Test
    public void landingScreenOpenedFromTheTabShowsTheBaseScreenOnly() {
        Activity host = Robolectric.buildActivity(HomeActivity5.class).setup().get();
        new OpenLandingListener(host).onClick(null);
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), sent.getComponent().getClassName());
        assertTrue((sent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, sent).setup().get();
        ViewGroup content = landing.findViewById(R.id.baseContentLayout);
        assertNotNull(content);
        assertEquals(0, content.getChildCount());
        assertNull(landing.bottomBar);
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void facebookWebScreenShowsTheBaseScreenOnly() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ViewGroup content = screen.findViewById(R.id.baseContentLayout);
        assertNotNull(content);
        assertEquals(0, content.getChildCount());
        assertNull(screen.loadingIndicator);
        assertFalse(screen.isFinishing());
    }
}
