/*
 * Dialog button callback that only dismisses the dialog when OK is pressed; other buttons leave it
 * open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BasketActivity2$8 implements DialogButtonCallback {
    BasketActivity2$8() {
    }

    @Override
    public final void onButtonClick(int id, Dialog dialog) {
        if (id == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
