/*
 * Click handler that shows the form dialog's shortcut dialog; the field is read on each click, so
 * it must be set before the first one.
 */
package app.ui;

import android.view.View;

final class ShortcutShowListener implements View.OnClickListener {

    private FormDialog formDialog;

    ShortcutShowListener(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onClick(View v) {
        this.formDialog.shortcutDialog.show();
    }
}
