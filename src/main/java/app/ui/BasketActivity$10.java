package app.ui;

import android.view.View;

/** "Yes" on the delete bar opened from a line's code: removes the lines with that code. */
final class BasketActivity$10 implements View.OnClickListener {
    private final BasketActivity activity;
    private final String itemCode;

    BasketActivity$10(BasketActivity activity, String itemCode) {
        this.activity = activity;
        this.itemCode = itemCode;
    }

    @Override
    public final void onClick(View v) {
        BasketActivity.removeMatching(activity, itemCode, true);
    }
}
