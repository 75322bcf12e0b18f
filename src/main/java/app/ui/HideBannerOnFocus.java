/*
 * On any focus change of the basket's card field, hides a visible cardHint and puts cardField back
 * on its default background.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class HideBannerOnFocus implements View.OnFocusChangeListener {
    private BasketActivity basket;

    HideBannerOnFocus(BasketActivity activity) {
        this.basket = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is never read, so the hint clears both when focus arrives and when it leaves.
        if (this.basket.cardHint.getVisibility() == View.VISIBLE) {
            this.basket.cardHint.setVisibility(View.GONE);
            this.basket.cardField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
