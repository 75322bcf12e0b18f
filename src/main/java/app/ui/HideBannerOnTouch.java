/*
 * Touch listener that clears the basket's email error state. A visible emailHint is hidden and
 * emailField gets its default background again.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HideBannerOnTouch implements View.OnTouchListener {
    private BasketActivity basket;

    HideBannerOnTouch(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Email hint version: hide it, reset the field background, and never consume
        // the touch.
        if (this.basket.emailHint.getVisibility() == View.VISIBLE) {
            // GONE rather than INVISIBLE, so the hint also gives up its space in the layout.
            this.basket.emailHint.setVisibility(View.GONE);
            this.basket.emailField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            return false;
        }
        return false;
    }
}
