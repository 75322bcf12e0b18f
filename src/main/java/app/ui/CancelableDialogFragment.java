/*
 * Wraps an existing Dialog so the platform DialogFragment machinery can show it, and passes cancel
 * events on to an optional listener. A fragment is built through the static read factory, which
 * stores the dialog before show is called. onCreateDialog then hands back that stored dialog, and
 * onCancel relays to the listener captured in read.
 */
package app.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class CancelableDialogFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener = null;
    private Dialog dialog = null;

    public CancelableDialogFragment() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // With no stored dialog the fragment stops acting as a dialog, so the base class does not
        // try to display the null returned below.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    public static CancelableDialogFragment read(Dialog newDialog, DialogInterface.OnCancelListener onCancelListener) {
        CancelableDialogFragment cancelableDialogFragment = new CancelableDialogFragment();
        if (newDialog != null) {
            // The dialog's own cancel and dismiss listeners are cleared so that cancel events
            // reach the cancel listener only through the fragment's onCancel.
            newDialog.setOnCancelListener(null);
            newDialog.setOnDismissListener(null);
            cancelableDialogFragment.dialog = newDialog;
            if (onCancelListener != null) {
                cancelableDialogFragment.cancelListener = onCancelListener;
            }
            return cancelableDialogFragment;
        }
        // A null dialog is rejected at creation instead of failing later when the fragment is
        // shown.
        throw new NullPointerException("Cannot display null dialog");
    }

    @Override
    public final void show(FragmentManager fragmentManager, java.lang.String str) {
        super.show(fragmentManager, str);
    }
}
