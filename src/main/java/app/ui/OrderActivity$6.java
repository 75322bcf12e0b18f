/*
 * Dismisses the dialog only when the OK button is pressed; any other button leaves it open.
 */
package app.ui;

import android.app.Dialog;

final class OrderActivity$6
implements DialogButtonCallback {
    OrderActivity$6() {
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == com.jalvivio.client.android.app.andysfrozencustard.R.id.okButton) {
            dialog.dismiss();
        }
    }
}
