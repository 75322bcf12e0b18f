package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginSwitchJobsTest {

    /** "Yes" on the switch dialog opens the payment application's debit screen and closes the dialog. */
    @Test
    public void switchYesStartsPaymentScreenAndClosesDialog() {
        LoginActivity3 activity = Robolectric.buildActivity(LoginActivity3.class).setup().get();
        activity.switchDialog = new Dialog(activity);
        activity.switchDialog.show();

        new SwitchApplicationYes(activity).onClick(new View(activity));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName() + ".ZipLinePaymentDebitActivity", started.getAction());
        assertTrue(started.getBooleanExtra("isFromSwitch", false));
        assertFalse(activity.switchDialog.isShowing());
    }
}
