package app.ui;

import android.view.View;

/** "Yes" on the delete bar opened from a line's name: removes the lines with that name. */
final class BasketActivity$4 implements View.OnClickListener {
    private final BasketActivity activity;
    private final String itemName;

    BasketActivity$4(BasketActivity activity, String itemName) {
        this.activity = activity;
        this.itemName = itemName;
    }

    @Override
    public final void onClick(View v) {
        BasketActivity.removeMatching(activity, itemName, false);
    }
}
