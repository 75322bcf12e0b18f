package app.ui;

import android.view.View;

/**
 * Runs the base ViewSetupListener binding, then enables the bound ViewHolderState so the enabled
 * state follows the base setup.
 */
final class ShowStateListener extends ViewSetupListener {
    ShowStateListener() {
    }

    @Override
    public final void onViewBound(View view, ViewHolderState observer) {
        super.onViewBound(view, observer);
        observer.setEnabled(true);
    }
}
