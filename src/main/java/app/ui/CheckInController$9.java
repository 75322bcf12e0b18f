/*
 * Button listener for a dialog: a press reported with the OK button id dismisses it, and other ids
 * do nothing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInController$9 implements DialogActionListener {
    CheckInController$9() {
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
