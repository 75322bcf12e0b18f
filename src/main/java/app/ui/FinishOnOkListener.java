/*
 * When OK is clicked, dismisses the dialog and closes the gift card activity together with the
 * screen it was opened from. Each branch sets GiftCardActivity.finishFromDialog before finishing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FinishOnOkListener implements DialogButtonCallback {
    private GiftCardActivity activity;
    FinishOnOkListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
            // Chooses which earlier screen to close: PhoneNumberActivity.currentActivity when
            // opened from the phone number flow, otherwise BasketActivity.instance. The chosen
            // static reference must be non-null here.
            if (activity.openedFromPhoneNumber) {
                GiftCardActivity.finishFromDialog = true;
                activity.finish();
                PhoneNumberActivity.currentActivity.finish();
            } else {
                GiftCardActivity.finishFromDialog = true;
                activity.finish();
                BasketActivity.instance.finish();
            }
        }
    }
}
