package app.ui;

import android.view.View;

/**
 * A tap disables the captured toggle view and does not enable it again here.
 */
final class ExpandableCategoryAdapter$1 implements View.OnClickListener {
    private ToggleView val$toggleView;

    ExpandableCategoryAdapter$1(ToggleView toggleView) {
        this.val$toggleView = toggleView;
    }

    @Override
    public final void onClick(View v) {
        this.val$toggleView.setEnabled(false);
    }
}
