package app.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes a bottom sheet dialog when run, for example when it is posted with a delay.
 */
final class CheckInController$7 implements Runnable {
    private BottomSheetDialog dialog;

    CheckInController$7(BottomSheetDialog confirmDialog) {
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
