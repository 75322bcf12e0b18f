package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Sign in / sign up (the screen the launcher chain opens after the location screen): on start the
 * screen passes its integrity checks and sets up the base frame, then asks for the missing location
 * permissions and reads the stored "locationalreadygranted" flag through a hidden class, and stops
 * there, before the launch pages are laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninJobsTest {

    @Test
    public void signinScreenStopsAtTheHiddenPermissionFlagBeforeItsPages() {
        ActivityController<SigninActivity> controller = Robolectric.buildActivity(SigninActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("start-up reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertEquals("hidden name at index (5, 47, 0)", stop.getMessage());
        boolean inPermissions = false;
        boolean inOnCreate = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            boolean own = frame.getClassName().equals(SigninActivity.class.getName());
            inPermissions |= own && frame.getMethodName().equals("requestMissingPermissions");
            inOnCreate |= own && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped while asking for permissions", inPermissions);
        assertTrue("called from SigninActivity.onCreate", inOnCreate);

        SigninActivity activity = controller.get();
        assertNotNull("the base frame is up", activity.findViewById(R.id.baseContentLayout));
        assertNull("the launch pages are not reached", activity.findViewById(R.id.pager));
    }

    @Test
    public void facebookLoginResultLeavesTheLoginButtonDisabledWithoutCrashing() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).get();
        activity.callbackManager = CallbackManager.Factory.create();
        activity.loginButton = new LoginButton(activity);

        activity.onActivityResult(64206, Activity.RESULT_OK, new Intent());

        assertFalse(activity.loginButton.isEnabled());
    }
}
