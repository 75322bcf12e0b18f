/*
 * On any focus change of the basket's name field, hides a visible nameHint and gives nameField its
 * default background back.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HideFieldOnFocus implements View.OnFocusChangeListener {
    private BasketActivity basket;

    HideFieldOnFocus(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // 0 is View.VISIBLE and 8 is View.GONE. An already hidden hint leaves the background as it
        // is.
        if (this.basket.nameHint.getVisibility() == 0) {
            this.basket.nameHint.setVisibility(8);
            this.basket.nameField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
