/*
 * Click listener that only calls refresh on its FormActivity, whichever view was clicked.
 */
package app.ui;

import android.view.View;

final class ReloadClickListener implements android.view.View.OnClickListener {
    private FormActivity form;

    ReloadClickListener(FormActivity formactivity) {
        form = formactivity;
    }

    @Override
    public final void onClick(View view) {
        form.refresh();
    }
}
