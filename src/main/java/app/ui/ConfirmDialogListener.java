/*
 * Starts a new RefreshTask on the stored activity when any dialog button is clicked, then
 * dismisses the dialog; the button id is ignored.
 */
package app.ui;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    private BaseActivity2 baseActivity;

    ConfirmDialogListener(BaseActivity2 baseActivity)
    {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        baseActivity.new RefreshTask((byte) 0).execute(new Void[0]);
        dialog.dismiss();
    }
}
