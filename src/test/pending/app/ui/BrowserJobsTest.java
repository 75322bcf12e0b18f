package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Open a link in the app's browser: the screen passes its integrity checks, builds its frame,
 * and stops at the hidden lookup of the configured title font, before the page is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    @Test
    public void browserBuildsItsFrameThenStopsAtTheFontLookup() {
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
        boolean inFontLookup = false;
        for (StackTraceElement frame : hidden.getStackTrace()) {
            inFontLookup |= frame.getClassName().equals(ExternalBrowserActivity.class.getName())
                    && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped in the screen's own set-up", inFontLookup);
        // The base frame with its title bar was built before the stop.
        assertNotNull(controller.get().findViewById(R.id.baseTitleText));
    }
}
