package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

public final class RecentOrdersActivity$5 implements View.OnClickListener {
    private RecentOrdersActivity activity;

    public RecentOrdersActivity$5(RecentOrdersActivity recentOrdersActivity) {
        this.activity = recentOrdersActivity;
    }

    @Override
    public final void onClick(View v) {
        // This only hides the delete confirmation. No order is handled here.
        this.activity.deleteAlertLayout.setVisibility(View.GONE);
    }
}
