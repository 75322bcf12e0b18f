package app.ui;

import android.view.View;

/** Cancel on the edit bar opened from a row: leaves the line at pos as it was and shows it again. */
final class BasketActivity$6 implements View.OnClickListener {
    private final BasketActivity activity;
    private final int pos;

    BasketActivity$6(BasketActivity activity, int pos) {
        this.activity = activity;
        this.pos = pos;
    }

    @Override
    public final void onClick(View v) {
        activity.clearEditState();
        BasketActivity.selectedIndex = pos;
        activity.refreshView();
    }
}
