package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Only the OK button acts. Any other id leaves the dialog and progress untouched.
 */
final class OkDismissListener implements DialogButtonCallback {
    private GiftCardActivity activity;

    OkDismissListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
            GiftCardActivity.dismissProgress(activity);
        }
    }
}
