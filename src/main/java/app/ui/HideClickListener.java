package app.ui;

import android.view.View;

/**
 * Hides the basket overlay.
 */
public final class HideClickListener implements View.OnClickListener{

    public HideClickListener(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onClick(View view) {
        basket.overlayView.setVisibility(View.GONE);
    }

    private BasketActivity basket;
}
