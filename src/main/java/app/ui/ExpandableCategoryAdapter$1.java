/*
 * Click listener that disables the captured toggle view on each click and never re-enables it.
 */
package app.ui;

import android.view.View;

final class ExpandableCategoryAdapter$1 implements View.OnClickListener {
    private ToggleView toggleView;

    ExpandableCategoryAdapter$1(ToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View v) {
        this.toggleView.setEnabled(false);
    }
}
