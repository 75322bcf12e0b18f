/*
 * A click handler that tells the host activity it is finishing and then dismisses the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    public CloseDialogClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((FinishListener) this.activity).onFinish();
        // The activity must implement FinishListener, or the cast above throws ClassCastException
        // before the dialog is dismissed.
        this.dialog.dismiss();
    }
}
