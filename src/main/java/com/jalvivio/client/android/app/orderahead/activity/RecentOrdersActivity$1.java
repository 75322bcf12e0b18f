package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import app.ui.Order;

public final class RecentOrdersActivity$1 implements View.OnClickListener {
    private RecentOrdersActivity activity;
    private Order order;

    public RecentOrdersActivity$1(RecentOrdersActivity recentOrdersActivity, Order orderDetails) {
        this.activity = recentOrdersActivity;
        this.order = orderDetails;
    }

    @Override
    public final void onClick(View v) {
        // The delete confirmation is hidden first, then the order captured at construction is
        // posted as no longer a favorite.
        this.activity.deleteAlertLayout.setVisibility(View.GONE);
        RecentOrdersActivity.postFavoriteOrder(this.activity, this.order);
    }
}
