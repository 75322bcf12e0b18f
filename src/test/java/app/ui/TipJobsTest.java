package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Add a tip: the screen lays out its tip form, then builds its payment helper from a hidden class
 * name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class TipJobsTest {

    @Test
    public void tipScreenShowsItsFormThenStopsAtItsHiddenHelper() {
        ArrayList<String> cards = new ArrayList<>();
        cards.add("4111111111111111");
        Intent intent = new Intent().putExtra("subTotal", "12.50")
                .putExtra("paymentType", "creditCard")
                .putStringArrayListExtra("savedCardList", cards);
        ActivityController<TipActivity2> controller = Robolectric.buildActivity(TipActivity2.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the helper's class name is hidden", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        TextView tipLabel = controller.get().findViewById(R.id.tipTextView);
        assertNotNull("the tip form was laid out before the stop", tipLabel);
        assertEquals(controller.get().getString(R.string.add_tip_title_text), tipLabel.getText().toString());
    }
}
