/*
 * Dismisses the dialog only when the action id is R.id.okButton; any other action id is ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DialogHelper$4 implements DialogActionListener {
    @Override
    public final void onDialogAction(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
