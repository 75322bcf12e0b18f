/*
 * Opens the transaction history screen when the view is clicked, bringing an existing history
 * screen to the front instead of starting a second copy.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class PopdeemLoginActivity$7
        implements View.OnClickListener {
    private /* synthetic */ PopdeemLoginActivity activity;

    PopdeemLoginActivity$7(final PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // An existing history screen is reused.
        this.activity.startActivity(new Intent(this.activity, TransactionHistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
