/*
 * Dialog button callback that dismisses the dialog only when the OK button is clicked; any other
 * button id leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DismissOnOkListener implements DialogButtonCallback {

    DismissOnOkListener() {
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
