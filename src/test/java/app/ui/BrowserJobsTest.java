package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Open a link in the app's browser: the screen passes its integrity checks, builds its web view
 * with its page client, takes the link from the intent, and stops at the hidden lookup of the
 * "loginssoFromFinger" setting, before a page is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    @Test
    public void browserSetsUpItsWebViewThenStopsAtAHiddenLookup() {
        Intent intent = new Intent().putExtra("url", "https://example.com/").putExtra("title", "Example");
        ActivityController<ExternalBrowserActivity> controller =
                Robolectric.buildActivity(ExternalBrowserActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden class lookup", stop);
        Throwable hidden = stop;
        while (hidden != null && !(hidden instanceof HiddenNameException)) {
            hidden = hidden.getCause();
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);

        WebView webView = controller.get().findViewById(R.id.webView);
        assertNotNull("the browser layout was added to the frame", webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PageLoadListener);
        assertEquals("https://example.com/", ExternalBrowserActivity.getUrl());
        assertNull("no page is loaded before the stop", shadowOf(webView).getLastLoadedUrl());
    }
}
