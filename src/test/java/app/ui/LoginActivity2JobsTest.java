package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.View;

import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign in / sign up by email, Facebook or fingerprint (LoginActivity2): the screen passes its
 * integrity checks, lays out the sign-in page and stops at the hidden lookup that decides whether
 * sign-in is enabled. The Facebook sign-in dialog's button closes the dialog and clears the pending
 * Facebook state before it stops at the hidden settings class.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity2JobsTest {

    @Test
    public void signInScreenStopsAtAHiddenLookupInOnCreate() {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(LoginActivity2.class).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("start-up reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        boolean inOnCreate = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inOnCreate |= frame.getClassName().equals(LoginActivity2.class.getName())
                    && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped in LoginActivity2.onCreate", inOnCreate);
    }

    @Test
    public void facebookSignInButtonClosesTheDialogThenStopsAtTheHiddenSettingsClass() {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).get();
        ProgressDialog dialog = new ProgressDialog(activity);
        activity.progressDialog = dialog;
        activity.facebookPending = true;

        Throwable stop = null;
        try {
            new SignInClickListener(activity).onClick(new View(activity));
        } catch (Throwable t) {
            stop = t;
        }

        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertNull(activity.progressDialog);
        assertFalse(dialog.isShowing());
        assertFalse(activity.facebookPending);
    }

    @Test
    public void facebookLoginResultMarksTheSignInPendingAndReenablesTheButton() {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).get();
        activity.loginButton = new LoginButton(activity);
        activity.loginButton.setEnabled(false);
        activity.loginState = LoginActivity2.LoginState.POST_PHOTO;

        new FacebookLoginCallback(activity).onSuccess(new LoginResult(null));

        assertTrue("profile request sent, sign-in pending", activity.facebookPending);
        assertEquals(LoginActivity2.LoginState.NONE, activity.loginState);
        assertTrue(activity.loginButton.isEnabled());
        assertNull("no token without one in the result", activity.accessToken);
    }
}
