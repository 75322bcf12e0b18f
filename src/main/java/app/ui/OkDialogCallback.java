/*
 * Dismisses the dialog only when the action id is okButton; every other id leaves it showing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkDialogCallback implements DialogActionListener
{
    @Override
    public final void onDialogAction(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
