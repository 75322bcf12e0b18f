package app.ui;

import android.view.View;

/**
 * Selects a basket row by index.
 */
public final class IndexClickListener implements View.OnClickListener{


    public IndexClickListener(BasketActivity basket, int index) {
        this.basket = basket;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.basket.cartSummary.setVisibility(View.GONE);
        // selectedIndex is static, so it is shared by every instance. It is set before refreshView
        // so the refresh sees it.
        BasketActivity.selectedIndex = index;

        this.basket.refreshView();

        // Removal happens only when a delete is pending, and only after the refresh.
        if(BasketActivity.pendingDelete) {
            BasketActivity.removeItem(this.basket, this.basket.items);
        }
    }

    private int index;
    private BasketActivity basket;
}
