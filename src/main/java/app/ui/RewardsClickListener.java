/*
 * Opens RewardsActivity when the rewards button on the card screen is tapped, bringing an existing
 * instance to the front instead of creating another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsClickListener implements View.OnClickListener {

    private MobileNumberActivity activity;

    RewardsClickListener(MobileNumberActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        activity.startActivity(new Intent(activity, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

    }
}
