/*
 * A click handler that closes its dialog and then notifies an optional ConfirmListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    private ConfirmListener confirmListener;
    private Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog, ConfirmListener confirmListener) {
        this.dialog = dialog;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the listener runs with the dialog already closed; with a null
        // listener the click only closes the dialog.
        this.dialog.dismiss();
        if (this.confirmListener != null) {
            this.confirmListener.onConfirm();
        }
    }
}
