package app.ui;

import android.view.View;

/** Done on the edit bar opened from a row: writes the typed quantity into the edited line. */
final class BasketActivity$8 implements View.OnClickListener {
    private final BasketActivity activity;

    BasketActivity$8(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.commitEdits();
    }
}
