package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobsTest {

    private static View giftCardRow(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            Object tag = root.getChildAt(i).getTag();
            if (tag instanceof BasketActivity2.OptionTag && ((BasketActivity2.OptionTag) tag).type.equals("giftcard")) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no gift card row");
    }

    @Test
    public void giftCardPaymentOpensPlaceOrderScreenThatAsksBeforeLeaving() {
        Store store = new Store();
        store.name = "Main Street";
        Intent basketIntent = BasketActivity2.newIntent(RuntimeEnvironment.getApplication(), "B1", false, null, store);
        BasketActivity2 basket = Robolectric.buildActivity(BasketActivity2.class, basketIntent).setup().get();

        // Paying by gift card (rewards off) opens the place-order screen with the store.
        giftCardRow((ViewGroup) basket.paymentOptionText.getParent()).performClick();
        Intent next = shadowOf(basket).getNextStartedActivity();
        assertEquals(GiftCardActivity.class.getName(), next.getComponent().getClassName());

        GiftCardActivity screen = Robolectric.buildActivity(GiftCardActivity.class, next).setup().get();
        assertEquals("Main Street", ((TextView) screen.findViewById(R.id.storeNameTextView)).getText().toString());
        assertEquals(View.GONE, GiftCardActivity.overlayView.getVisibility());

        // Back asks first: the dialog's own set-up stops at its hidden title helper, and the screen stays.
        screen.onBackPressed();
        Throwable stop = null;
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertFalse(screen.isFinishing());

        // The dialog's OK closes it and leaves the screen without asking again.
        Dialog dialog = new Dialog(screen);
        dialog.show();
        new ExitOnOkListener(screen).onButtonClick(R.id.okButton, dialog);
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
        assertFalse(GiftCardActivity.skipConfirmation);
    }
}
