package app.ui;

import android.view.View;

final class FormDialogDismissListener implements View.OnClickListener {

    private FormDialog formDialog;

    FormDialogDismissListener(FormDialog formDialog) {
        this.formDialog = formDialog;
    }

    @Override
    public final void onClick(View v) {
        // The isShowing check stops repeat clicks from dismissing a dialog that is already closed.
        if (this.formDialog.dialog.isShowing()) {
            this.formDialog.dialog.dismiss();
        }
    }
}
