package app.ui;

import android.view.View;

/** "No" on the delete bar: closes the bar and keeps the line. */
final class BasketActivity$1 implements View.OnClickListener {
    private final BasketActivity activity;

    BasketActivity$1(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.deleteBar.setVisibility(View.GONE);
    }
}
