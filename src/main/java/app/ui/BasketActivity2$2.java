/*
 * Dialog button callback that, on OK only, dismisses the dialog and then resets the basket of its
 * BasketActivity2.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BasketActivity2$2 implements DialogButtonCallback {
    private BasketActivity2 basket;

    BasketActivity2$2(BasketActivity2 basket) {
        this.basket = basket;
    }

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if (id == R.id.okButton) {
            dialog.dismiss();
            BasketActivity2.resetBasket(this.basket);
        }
    }
}
