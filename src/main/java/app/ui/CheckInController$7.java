package app.ui;

/**
 * Closes a ConfirmDialog when run, for example when it is posted with a delay.
 */
final class CheckInController$7 implements Runnable {
    private ConfirmDialog dialog;

    CheckInController$7(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void run() {
        // The isShowing check leaves a dialog that has already been closed untouched.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
