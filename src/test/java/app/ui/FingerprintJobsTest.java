package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.UserHandle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

/**
 * The fingerprint sign-in prompt, opened as the sign-in and security screens open it: with a
 * fingerprint enrolled it listens for one and hands the stored password on when it matches;
 * without one it falls back to the device credential prompt (request 221). Cancel first records
 * "isEnableFingerPrint" through a hidden class and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintJobsTest {

    private static final class Callback implements FingerprintDialogFragment.AuthCallback {
        String verified;
        boolean cancelled;

        @Override
        public void onPasswordVerified(String password) {
            verified = password;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    }

    private final Callback callback = new Callback();
    private Activity activity;

    private FingerprintDialogFragment open(boolean fingerprintEnrolled) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadowManager = Shadow.extract(manager);
        shadowManager.setIsHardwareDetected(fingerprintEnrolled);
        shadowManager.setHasEnrolledFingerprints(fingerprintEnrolled);
        FingerprintDialogFragment dialog = new FingerprintDialogFragment();
        dialog.cryptoObject = null;
        dialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
        dialog.password = "forLogin";
        dialog.callback = callback;
        dialog.setCancelable(false);
        dialog.show(activity.getFragmentManager(), "myFragment");
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void enrolledFingerprintListensAndHandsOnThePasswordWhenItMatches() {
        FingerprintDialogFragment dialog = open(true);
        View view = dialog.getView();
        assertEquals(activity.getString(R.string.cancel),
                ((Button) view.findViewById(R.id.cancel_button)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.fingerprint_container).getVisibility());
        ImageView icon = view.findViewById(R.id.fingerprint_icon);
        assertEquals(R.drawable.ic_fp, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ((ShadowFingerprintManager) Shadow.extract(activity.getSystemService(FingerprintManager.class)))
                .authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.fingerprint_success),
                ((TextView) view.findViewById(R.id.fingerprint_status)).getText().toString());
        assertNull("the password waits while the success state shows", callback.verified);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals("forLogin", callback.verified);
        assertNull(activity.getFragmentManager().findFragmentByTag("myFragment"));
    }

    @Test
    public void withoutFingerprintTheDeviceCredentialPromptStandsInAndItsOkSignsIn() {
        ShadowKeyguardManager keyguard = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setIsDeviceSecure(true);
        keyguard.setIsDeviceSecure(UserHandle.myUserId(), true);
        FingerprintDialogFragment dialog = open(false);
        assertEquals(FingerprintDialogFragment.Stage.PASSWORD, dialog.stage);

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult prompt = shadow.getNextStartedActivityForResult();
        assertNotNull("the credential prompt is opened", prompt);
        assertEquals(221, prompt.requestCode);
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.getAction());
        assertNull(callback.verified);

        shadow.receiveResult(prompt.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("forLogin", callback.verified);
    }

    @Test
    public void cancelStopsAtTheHiddenSettingWriterBeforeCancelling() {
        FingerprintDialogFragment dialog = open(true);
        Throwable stop = null;
        try {
            dialog.getView().findViewById(R.id.cancel_button).performClick();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("cancel reaches a hidden name", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden);
        assertFalse("onCancel is not reached", callback.cancelled);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("myFragment"));
    }
}
