/*
 * On any focus change of the basket's phone field, hides a visible phoneHint and resets phoneField
 * to its default background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ResetFieldOnFocus implements View.OnFocusChangeListener {
    private BasketActivity basket;

    ResetFieldOnFocus(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // 0 means VISIBLE and 8 means GONE. A hint that is already hidden keeps the current
        // background.
        if (this.basket.phoneHint.getVisibility() == 0) {
            this.basket.phoneHint.setVisibility(8);
            this.basket.phoneField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
