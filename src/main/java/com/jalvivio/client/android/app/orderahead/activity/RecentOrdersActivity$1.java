package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import app.ui.OrderDetails;

public final class RecentOrdersActivity$1 implements View.OnClickListener {
    private RecentOrdersActivity activity;
    private OrderDetails order;

    public RecentOrdersActivity$1(RecentOrdersActivity recentOrdersActivity, OrderDetails orderDetails) {
        this.activity = recentOrdersActivity;
        this.order = orderDetails;
    }

    @Override
    public final void onClick(View v) {
        // The rating view is hidden first, then the order captured at construction goes to
        // handleOrder.
        this.activity.ratingView.setVisibility(8);
        RecentOrdersActivity.handleOrder(this.activity, this.order);
    }
}
