package app.ui;

import android.view.View;

/**
 * Hides the basket overlay.
 */
public final class DismissClickListener implements View.OnClickListener{

    public DismissClickListener(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is the value of View.GONE.
        basket.overlayView.setVisibility(8);
    }

    private BasketActivity basket;
}
