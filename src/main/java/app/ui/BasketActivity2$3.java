/*
 * A text watcher that hides the rewards text view of its BasketActivity2 once each edit finishes;
 * the view is fetched through a static accessor on every call.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class BasketActivity2$3 implements TextWatcher {
    private BasketActivity2 basket;

    BasketActivity2$3(BasketActivity2 basket) {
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
        BasketActivity2.getRewardsText(this.basket).setVisibility(View.GONE);
    }
}
