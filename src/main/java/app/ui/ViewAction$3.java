/*
 * Runs the base view action first, then sets the observer's state to 1.
 */
package app.ui;

import android.view.View;

final class ViewAction$3 extends BaseViewAction {
    ViewAction$3() {
    }

    @Override
    public final void perform(View controller, ViewObserver observer) {
        super.perform(controller, observer);
        observer.setState(1);
    }
}
