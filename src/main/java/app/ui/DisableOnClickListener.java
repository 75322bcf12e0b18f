/*
 * Disables the given ConstraintContainer each time the view this listener is attached to is
 * clicked; the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

final class DisableOnClickListener implements View.OnClickListener {
    private ConstraintContainer target;

    DisableOnClickListener(ConstraintContainer target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.setEnabled(false);
    }
}
