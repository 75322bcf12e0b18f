package app.ui;

import android.view.View;

/** Cancel on the edit bar: drops the typed quantity. */
final class BasketActivity$7 implements View.OnClickListener {
    private final BasketActivity activity;

    BasketActivity$7(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.clearEditState();
    }
}
