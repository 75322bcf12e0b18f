package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpiryPickerJobsTest {

    /** Tapping the payment screen's expiry field opens the month-year picker; the pick comes back as MM/yyyy. */
    @Test
    public void pickedMonthAndYearFillExpiryField() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class,
                new Intent().putExtra("subTotal", "12.50")).setup().get();
        activity.findViewById(R.id.expiryDateInput).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PaymentActivity.MonthYearPickerDialog fragment = (PaymentActivity.MonthYearPickerDialog)
                activity.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        DatePickerDialog dialog = (DatePickerDialog) fragment.getDialog();
        dialog.updateDate(2028, 6, 1); // July
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("07/2028", PaymentActivity.expiryDateInput.getText().toString());
        assertEquals(7, activity.cardExpiryMonth);
        assertEquals(2028, activity.cardExpiryYear);
    }
}
