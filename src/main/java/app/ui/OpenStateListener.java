/*
 * After the base ViewSetupListener binding runs, enables the bound ViewHolderState. Calling super
 * first means the enabled state is set after the base setup.
 */
package app.ui;

import android.view.View;

final class OpenStateListener extends ViewSetupListener {
    OpenStateListener() {
    }

    @Override
    public final void onViewBound(View view, ViewHolderState observer) {
        super.onViewBound(view, observer);
        observer.setEnabled(true);
    }
}
