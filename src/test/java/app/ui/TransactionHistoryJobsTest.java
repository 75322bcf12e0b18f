package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transaction history: the screen sets its title and list, then asks a hidden class whether to use
 * its own loading dialog and stops there. A loaded history shows one row a transaction.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobsTest {

    @Test
    public void historyScreenStopsAtHiddenDialogChoice() {
        ActivityController<TransactionHistoryActivity> controller = Robolectric.buildActivity(TransactionHistoryActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        TransactionHistoryActivity activity = controller.get();
        assertEquals(activity.getString(R.string.transaction_history_title), activity.titleView.getText().toString());
        assertEquals(activity.recyclerView, activity.findViewById(R.id.lvHistory));
    }

    private static TransactionGroup group(String datetime, String type) {
        TransactionGroup group = new TransactionGroup();
        group.datetime = datetime;
        group.transactionType = type;
        group.details = new ArrayList<>();
        return group;
    }

    @Test
    public void rowShowsTypeDateWalletsAndSignedAmounts() {
        TransactionGroup group = group("2024-04-09 10:00:00", "PURCHASE");
        RewardsData points = new RewardsData();
        points.walletCode = 3L;
        points.accrued = "5";
        points.redeemed = "-2.5";
        group.details.add(points);
        TransactionData2 data = new TransactionData2();
        data.transactions = new ArrayList<>();
        data.transactions.add(group);
        Map<Long, String> names = new HashMap<>();
        names.put(3L, "Points");
        TransactionHistoryAdapter adapter = new TransactionHistoryAdapter(RuntimeEnvironment.getApplication(), data, names);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        TransactionHistoryAdapter.TransactionViewHolder row = (TransactionHistoryAdapter.TransactionViewHolder) holder;
        assertEquals("PURCHASE", row.typeText.getText().toString());
        assertEquals("04/09/2024", row.dateText.getText().toString());
        assertEquals("Points", row.walletsText.getText().toString());
        assertEquals("+5.00 , -2.50", row.pointsText.getText().toString());
    }

    @Test
    public void historyIsOrderedNewestFirst() {
        List<TransactionGroup> groups = new ArrayList<>();
        groups.add(group("2024-04-09 09:00:00", "A"));
        groups.add(group("2024-04-09 10:00:00", "B"));
        groups.add(group(null, "C"));
        Collections.sort(groups, new DateComparator());
        assertEquals("B", groups.get(0).transactionType);
        assertEquals("A", groups.get(1).transactionType);
    }
}
