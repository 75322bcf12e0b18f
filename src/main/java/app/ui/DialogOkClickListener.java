/*
 * Dialog button callback that dismisses the dialog only when the OK button was pressed; clicks on
 * any other button id are ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DialogOkClickListener implements DialogButtonCallback {
    DialogOkClickListener() {
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
