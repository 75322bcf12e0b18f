package app.ui;

import android.view.View;

/**
 * Closes the given sheet dialog on any click.
 */
final class DialogDismissClickListener implements View.OnClickListener {
    private SheetDialog dialog;

    DialogDismissClickListener(SheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
