package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.internal.enforcers.BlockActivity;
import com.evreren.msdk.internal.enforcers.CaptchaActivity;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The plain platform Application: these jobs need none of the app's start-up.
public class BotDefenceJobsTest {
    private Application app;

    @Before
    public void startSdk() {
        app = RuntimeEnvironment.getApplication();
        PXManager.getInstance().start(app, "test-app");
    }

    @Test
    public void blockAnswerOpensTheBlockScreen() throws Exception {
        new BlockEnforcer(TrackingData.parse(new JSONObject("{\"action\":\"block\"}"))).enforce();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockActivity.class.getName(), started.getComponent().getClassName());
        // The screen's own tamper checks pass on an untouched app, so it gets created.
        BlockActivity screen = Robolectric.buildActivity(BlockActivity.class, started).setup().get();
        assertNotNull(screen.getWindow());
        LocalBroadcasts.getInstance(app).sendBroadcast(new Intent("com.evreren.msdk.internal.action.ENFORCE_FINISH"));
    }

    @Test
    public void captchaResultReachesTheEnforcersReceiver() throws Exception {
        final boolean[] closed = {false};
        new CaptchaEnforcer(TrackingData.parse(new JSONObject("{\"action\":\"captcha\"}"))).enforce(new ActionResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onBlockWindowClosed() {
                closed[0] = true;
            }

            @Override
            public void onFailure(IOException error) {
            }
        });
        assertEquals(CaptchaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        LocalBroadcasts.getInstance(app).sendBroadcast(new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT")
                .putExtra("webViewResult", CaptchaActivity.CustomActionResultReceiver.CANCEL));

        assertTrue(closed[0]);
        assertEquals(CaptchaResultCallback.Result.CANCELED, PxController.getInstance().lastCaptchaResult);
        assertEquals(CaptchaResultCallback.CancelReason.CLOSE_BUTTON, PxController.getInstance().lastCancelReason);
    }
}
