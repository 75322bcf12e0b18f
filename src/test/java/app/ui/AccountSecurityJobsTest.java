package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.method.HideReturnsTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobsTest {

    @Test
    public void eyeIconShowsNewPasswordThenStopsAtHiddenAccessibilityHelper() {
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        ImageView eye = activity.findViewById(R.id.iv_eyeicon);
        EditText password = activity.findViewById(R.id.newPassword);
        try {
            eye.performClick();
            fail("the accessibility label helper is a hidden class");
        } catch (HiddenNameException expected) {
            // the password is shown before the hidden helper is reached
        }
        assertEquals("eyeopened", eye.getTag());
        assertEquals("eyeopened", activity.newEyeState);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void fingerprintRowTogglesTheOption() {
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        CheckBox toggle = activity.findViewById(R.id.fingerprintCheckbox);
        assertFalse(toggle.isChecked());
        activity.findViewById(R.id.fingerPrintContentLayout).performClick();
        assertTrue(toggle.isChecked());
        assertEquals("Enable Fingerprint  selected", activity.fingerprintRow.getContentDescription());
        activity.findViewById(R.id.fingerPrintContentLayout).performClick();
        assertFalse(toggle.isChecked());
        assertEquals("Enable Fingerprint  unselected", activity.fingerprintRow.getContentDescription());
    }
}
