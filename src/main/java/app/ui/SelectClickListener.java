package app.ui;

import android.view.View;

/**
 * Hides the overlay, then selects the item fixed at construction.
 */
public final class SelectClickListener implements View.OnClickListener {

    public SelectClickListener(BasketActivity activity, String item) {
        this.basket = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The overlay is hidden before selectItem runs.
        basket.overlayView.setVisibility(View.GONE);
        BasketActivity.selectItem(basket, item);
    }

    private String item;
    private BasketActivity basket;
}
