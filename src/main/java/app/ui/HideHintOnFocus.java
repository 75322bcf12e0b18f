/*
 * Clears the email error state on any focus change: a visible emailHint is hidden and emailField
 * regains its default background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HideHintOnFocus implements View.OnFocusChangeListener {
    private BasketActivity basket;

    HideHintOnFocus(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is not checked, so losing focus clears the hint as well as gaining it.
        if (this.basket.emailHint.getVisibility() == View.VISIBLE) {
            this.basket.emailHint.setVisibility(View.GONE);
            this.basket.emailField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
