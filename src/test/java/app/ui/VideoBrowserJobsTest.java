package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Web ordering, video page: a dashboard tile of type "video" opens the video browser with its url,
 * title and type; the screen lays out its web view for full-screen video and then asks a hidden
 * helper whether full screen is allowed, where it stops before any page loads.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoBrowserJobsTest {

    @Test
    public void videoBrowserLaysOutItsWebViewThenStopsAtTheHiddenFullscreenLookup() {
        Intent intent = new Intent().putExtra("url", "https://example.com/clip")
                .putExtra("title", "Clip").putExtra("type", "video");
        ActivityController<VideoBrowserActivity> controller =
                Robolectric.buildActivity(VideoBrowserActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden class name", stop);
        Throwable cause = stop;
        while (!(cause instanceof HiddenNameException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue("stopped at a hidden name, got " + stop, cause instanceof HiddenNameException);

        VideoBrowserActivity screen = controller.get();
        WebView webView = screen.findViewById(R.id.webView);
        assertNotNull("the browser layout was added before the stop", webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(screen.progressBar);
    }
}
