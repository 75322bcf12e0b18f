/*
 * Closes the dialog when the OK button is reported; any other button id leaves it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInController$2$2 implements DialogActionListener {
    CheckInController$2$2() {
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
