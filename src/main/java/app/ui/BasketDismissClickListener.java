package app.ui;

import android.view.View;

/**
 * Hides the basket overlay.
 */
public final class BasketDismissClickListener implements View.OnClickListener{

    public BasketDismissClickListener(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is the value of View.GONE.
        basket.overlayView.setVisibility(8);
    }

    private BasketActivity basket;
}
