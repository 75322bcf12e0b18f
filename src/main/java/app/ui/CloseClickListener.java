package app.ui;

import android.view.View;

/**
 * Dismisses the dialog it is given, even though the dialog is not cancelable.
 */
final class CloseClickListener implements View.OnClickListener {
    private SheetDialog dialog;

    CloseClickListener(SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
