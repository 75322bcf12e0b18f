/*
 * Dialog button handler that dismisses the dialog it was clicked in, whatever button index
 * arrives, and does nothing else.
 */
package app.ui;

import android.content.DialogInterface;

final class EditAccountActivity$11 implements DialogInterface.OnClickListener {
    EditAccountActivity$11() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
