/*
 * Touch listener for the basket's card field. It hides a visible cardHint and restores cardField's
 * default background.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ResetFieldOnTouch implements View.OnTouchListener {
    private BasketActivity basket;

    ResetFieldOnTouch(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Both branches return false, so the card field still handles the touch itself. Here 0 and
        // 8 are VISIBLE and GONE.
        if (this.basket.cardHint.getVisibility() == 0) {
            this.basket.cardHint.setVisibility(8);
            this.basket.cardField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            return false;
        }
        return false;
    }
}
