package app.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiptJobsTest {

    /** Email a receipt: the screen sets itself up, then stops where it looks up the shared API client. */
    @Test
    public void emailReceiptStopsAtTheHiddenApiClient() {
        Intent intent = new Intent().putExtra("mobilePaymentCode", "PAY1");
        HiddenNameException stop = assertThrows(HiddenNameException.class,
                () -> Robolectric.buildActivity(EmailReceiptActivity.class, intent).setup());
        assertTrue(stop.getMessage(), stop.getMessage().toLowerCase().contains("hidden"));
    }
}
