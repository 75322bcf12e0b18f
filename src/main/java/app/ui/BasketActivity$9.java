package app.ui;

import android.view.View;

/** Done on the edit bar: writes the typed quantity into the line. */
final class BasketActivity$9 implements View.OnClickListener {
    private final BasketActivity activity;

    BasketActivity$9(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.commitEdits();
    }
}
