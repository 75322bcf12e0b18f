/*
 * Handles touches on the basket's phone field. While phoneHint is shown it hides the hint and puts
 * phoneField back on its default background, and the touch is never consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ClearErrorOnTouch implements View.OnTouchListener {
    private BasketActivity basket;

    ClearErrorOnTouch(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Visibility 0 is VISIBLE and 8 is GONE. Both paths return false, so the touch still
        // reaches the view's own handling.
        if (this.basket.phoneHint.getVisibility() == 0) {
            this.basket.phoneHint.setVisibility(8);
            this.basket.phoneField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            return false;
        }
        return false;
    }
}
