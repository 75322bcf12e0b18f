package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Enrolment page: the screen shows its web view, then builds its API service from a class looked
 * up by a hidden name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class IframeJobsTest {

    @Test
    public void enrolmentPageStopsAtHiddenApiService() {
        Intent intent = new Intent().putExtra("iFrame", "fromRewards");
        ActivityController<IframeActivity> controller = Robolectric.buildActivity(IframeActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        assertNotNull(controller.get().findViewById(R.id.webView));
    }

    @Test
    public void backOnBarcodeScreenWaitsForTheCardValidationResult() {
        ActivityController<IframeActivity> controller = Robolectric.buildActivity(IframeActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        IframeActivity activity = controller.get();
        ReflectionHelpers.setField(activity, "iframeType", "fromBarCode");
        assertThrows(HiddenNameException.class, activity::onBackPressed);
        assertFalse(activity.isFinishing());
        activity.onSuccess("", "CardValidation_tag");
        assertTrue(activity.isFinishing());
        assertEquals(23, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSuccess", false));
    }

    @Test
    public void failedPageLoadClosesTheLoadingDialogWithoutLoading() {
        Intent intent = new Intent().putExtra("iFrame", "fromRewards");
        ActivityController<IframeActivity> controller = Robolectric.buildActivity(IframeActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        IframeActivity activity = controller.get();
        // onCreate keeps its web view right after the stop, and onPreExecute shows the loading dialog.
        ReflectionHelpers.setField(activity, "webView", activity.findViewById(R.id.webView));
        Dialog loading = new Dialog(activity);
        loading.show();
        ReflectionHelpers.setField(activity, "dialog", loading);
        activity.new PageLoadTask().onPostExecute(new IOException("offline"));
        assertFalse(loading.isShowing());
    }
}
