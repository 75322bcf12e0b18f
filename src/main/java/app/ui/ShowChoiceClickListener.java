package app.ui;

import android.view.View;

/**
 * Hides the overlay and shows the choice fixed at construction.
 */
public final class ShowChoiceClickListener implements View.OnClickListener {

    public ShowChoiceClickListener(BasketActivity activity, String choice) {
        this.basket = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        // The overlay is hidden before showChoice runs.
        basket.overlayView.setVisibility(View.GONE);
        basket.showChoice(choice);
    }

    private String choice;
    private BasketActivity basket;
}
