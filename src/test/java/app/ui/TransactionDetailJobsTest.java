package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Transaction detail: the receipt screen puts its layout into the frame, hides the title bar, shows
 * the title extra, then asks a hidden class to style its text views and stops there. A receipt's
 * item line shows its name, amount and the modifier lines beside their amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailJobsTest {

    @Test
    public void receiptScreenStopsAtHiddenStyling() {
        CartSnapshot check = new CartSnapshot();
        check.records = new ArrayList<>();
        Intent intent = new Intent().putExtra("title", "Receipt").putExtra("check", check)
                .putExtra("date", "2024-04-09").putExtra("mobilePaymentCode", "MP1");
        ActivityController<TransactionDetailActivity> controller =
                Robolectric.buildActivity(TransactionDetailActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        TransactionDetailActivity activity = controller.get();
        assertEquals("Receipt", activity.titleText.getText().toString());
        assertEquals(View.GONE, activity.titleBar.getVisibility());
        assertEquals(activity.contentContainer, activity.findViewById(R.id.transactionDetailRecyclerView).getParent().getParent());
    }

    @Test
    public void itemLineShowsNameAmountAndModifiers() {
        RecyclerView.ViewHolder holder = bindCone(modifier("Sprinkles", "0.5"), modifier("Cup", "0"));
        String sign = RuntimeEnvironment.getApplication().getString(R.string.pbm_currency_sign);
        assertEquals("Cone", ((TextView) holder.itemView.findViewById(R.id.tvItemName)).getText().toString());
        assertEquals(sign + "3.50", ((TextView) holder.itemView.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("Sprinkles\nCup", ((TextView) holder.itemView.findViewById(R.id.tvModifierName)).getText().toString());
        assertEquals(sign + "0.50\n ", ((TextView) holder.itemView.findViewById(R.id.tvModifiAmount)).getText().toString());
    }

    @Test
    public void freeFirstModifierKeepsLaterAmountsBesideTheirNames() {
        RecyclerView.ViewHolder holder = bindCone(modifier("Cup", "0"), modifier("Sprinkles", "0.5"));
        String sign = RuntimeEnvironment.getApplication().getString(R.string.pbm_currency_sign);
        assertEquals("Cup\nSprinkles", ((TextView) holder.itemView.findViewById(R.id.tvModifierName)).getText().toString());
        assertEquals(" \n" + sign + "0.50", ((TextView) holder.itemView.findViewById(R.id.tvModifiAmount)).getText().toString());
    }

    private static LabelPair modifier(String name, String amount) {
        LabelPair modifier = new LabelPair();
        modifier.name = name;
        modifier.amount = amount;
        return modifier;
    }

    // Binds one row for a 3.50 cone with the given modifiers, as the receipt list does.
    private static RecyclerView.ViewHolder bindCone(LabelPair... modifiers) {
        OrderDetails2 details = new OrderDetails2();
        details.name = "Cone";
        details.amount = "3.5";
        details.labels = new ArrayList<>(Arrays.asList(modifiers));
        CompositeRecord record = new CompositeRecord();
        record.shipping = new ItemHolder2();
        record.shipping.details = details;
        TransactionDetailAdapter adapter = new TransactionDetailAdapter(RuntimeEnvironment.getApplication(),
                Collections.singletonList(record), null, 1080, 1920);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }
}
