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
        // 8 is the value of View.GONE.
        basket.cartSummary.setVisibility(8);
    }

    private BasketActivity basket;
}
