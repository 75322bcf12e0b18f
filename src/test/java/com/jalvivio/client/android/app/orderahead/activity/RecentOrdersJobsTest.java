package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import app.ui.HiddenNameException;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecentOrdersJobsTest {

    /** Order history, as the dashboard opens it: the list lays itself out, then stops at its hidden presenter. */
    @Test
    public void orderHistoryStopsAtTheHiddenPresenter() {
        Intent intent = new Intent().putExtra("recent_order_option_flag", "odorderhistory");
        ActivityController<RecentOrdersActivity> controller = Robolectric.buildActivity(RecentOrdersActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        assertNotNull("layout set before the stop", controller.get().findViewById(R.id.recentOrderRecyclerView));
    }
}
