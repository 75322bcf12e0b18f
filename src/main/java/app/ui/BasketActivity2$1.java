/*
 * A text watcher bound to a BasketActivity2 that hides the activity's coupon text view after every
 * completed edit; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class BasketActivity2$1 implements TextWatcher {
    private BasketActivity2 basket;

    BasketActivity2$1(BasketActivity2 basket) {
        this.basket = basket;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.basket.couponText.setVisibility(View.GONE);
    }
}
