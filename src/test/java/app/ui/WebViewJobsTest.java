package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

/**
 * Web ordering screen: it shows its picker over a web view; picking a page shows the address as
 * the title and then stops at the hidden helper that reads the picker. Once the first page has
 * loaded, the screen saves the web view and hands it on, once only.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {

    @Test
    public void pickingAPageShowsItAsTitleThenStopsAtTheHiddenHelper() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        assertNotNull(activity.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.web_view_page));
        activity.urls.add("http://127.0.0.1:8080/order");
        activity.pickerView.setItems(activity.urls);
        try {
            activity.pickerView.performItemClick(null, 0, 0);
            fail("the picker is read through a hidden class");
        } catch (HiddenNameException expected) {
            // the job stops here
        }
        assertEquals("http://127.0.0.1:8080/order", activity.titleView.getText().toString());
    }

    @Test
    public void firstFinishedPageHandsTheSavedWebViewOnOnce() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, new Intent()).setup().get();
        ProgressDialog dialog = ProgressDialog.show(activity, null, "loading");
        activity.progressDialog = dialog;
        OrderRequest request = new OrderRequest();
        request.homeUrl = "http://127.0.0.1:8080/";
        WebViewActivity$1 client = new WebViewActivity$1(activity, request);

        client.onPageFinished(activity.bundleSaver, "http://127.0.0.1:8080/");
        client.onPageFinished(activity.bundleSaver, "http://127.0.0.1:8080/next");
        assertTrue(activity.pageLoaded);
        assertTrue("nothing happens before the delay", dialog.isShowing());

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertNull(activity.progressDialog);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getExtras().get("loadWebview") == activity.webUrl);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNull("handed on once only", Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
