/*
 * Click handler that opens EgiftPaymentActivity from the given PersonalizeEGiftActivity, then
 * finishes that activity so it leaves the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class NavigateBackListener implements View.OnClickListener {
    private PersonalizeEGiftActivity activity;

    NavigateBackListener(PersonalizeEGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, EgiftPaymentActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
