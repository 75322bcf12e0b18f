/*
 * Closes the given dialog when the selected button is OK; for any other button id the dialog stays
 * shown.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInController$8 implements DialogActionListener {
    CheckInController$8() {
    }

    @Override
    public final void onDialogAction(int selectedButton, Dialog dialog) {
        if (selectedButton == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
