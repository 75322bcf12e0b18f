/*
 * Click handler that shows the given message dialog every time its view is clicked.
 */
package app.ui;

import android.view.View;

final class DialogShowListener implements View.OnClickListener {

    private MessageDialog dialog;

    DialogShowListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.show();
    }
}
