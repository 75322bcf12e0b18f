package app.ui;

import android.view.View;

/**
 * Refreshes the basket, then hides the cart summary.
 */
public final class RefreshClickListener3 implements View.OnClickListener{

    public RefreshClickListener3(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onClick(View view) {
        basket.refreshView();
        basket.cartSummary.setVisibility(View.GONE);
    }

    private BasketActivity basket;
}
