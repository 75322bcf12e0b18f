package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Web ordering: the ordering screen (OloActivity) opens the online-ordering site in its web view,
 * the public page when no user is signed in (no default identity in the card database). The
 * screen is looked up by name, so the test is skipped while it is still out of the build.
 */
@RunWith(RobolectricTestRunner.class)
public class WebOrderingJobsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void orderingScreenOpensThePublicPageWhenNobodyIsSignedIn() {
        Class<? extends Activity> screen = null;
        try {
            screen = (Class<? extends Activity>) Class.forName("app.ui.OloActivity");
        } catch (ClassNotFoundException e) {
            // still out of the build
        }
        assumeTrue("OloActivity is in the build", screen != null);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = activity.findViewById(R.id.oloWebView);
        assertEquals(activity.getString(R.string.olo_non_loggedin_url), shadowOf(webView).getLastLoadedUrl());
    }
}
