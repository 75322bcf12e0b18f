/*
 * Dialog button callback that dismisses the dialog only for the okButton id; any other button
 * leaves it open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EditAccountActivity$4 implements DialogButtonCallback {
    EditAccountActivity$4() {
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
