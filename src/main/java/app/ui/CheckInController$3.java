/*
 * Dismisses the dialog only when the OK button id is reported; other button ids leave it showing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CheckInController$3 implements DialogActionListener {
    CheckInController$3() {
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
