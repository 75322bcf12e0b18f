/*
 * Dialog callback that closes the dialog when its OK button is pressed and ignores every other
 * button id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PaymentActivity$6 implements DialogButtonCallback {
    PaymentActivity$6() {
    }

    @Override
    public final void onButtonClick(int viewId, Dialog dialog) {
        if (viewId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
