package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Only the OK button acts. Any other id leaves the dialog and progress untouched.
 */
final class GiftCardOkDismissListener implements DialogButtonCallback {
    private GiftCardActivity activity;

    GiftCardOkDismissListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
            GiftCardActivity.dismissProgress(activity);
        }
    }
}
