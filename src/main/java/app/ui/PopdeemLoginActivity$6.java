/*
 * Makes two groups of the activity's expandable list act like buttons: expanding one of them
 * either collapses it and runs a recharge task, or collapses it and opens the rewards screen. Each
 * action depends on a boolean resource.
 */
package app.ui;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PopdeemLoginActivity$6
        implements ExpandableListView.OnGroupExpandListener {
    private /* synthetic */ PopdeemLoginActivity activity;

    PopdeemLoginActivity$6(final PopdeemLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupExpand(final int n) {
        // The recharge index must be non-negative before it is compared, so a negative value turns
        // this branch off.
        if (this.activity.rechargeGroupIndex >= 0 && n == this.activity.rechargeGroupIndex) {
            // The group collapses even when recharge is disabled, so it never stays open.
            this.activity.expandableList.collapseGroup(this.activity.rechargeGroupIndex);
            if (this.activity.getResources().getBoolean(R.bool.is_recharge_enabled)) {
                this.activity.new RechargeTask((byte) 0).execute(new Void[0]);
            }
        }
        // Unlike recharge, the rewards group stays expanded when its resource flag is false,
        // because the collapse call is inside the same condition.
        if (PopdeemLoginActivity.getRewardsGroupIndex(this.activity) >= 0 && n == PopdeemLoginActivity.getRewardsGroupIndex(this.activity) && this.activity.getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount)) {
            this.activity.expandableList.collapseGroup(PopdeemLoginActivity.getRewardsGroupIndex(this.activity));
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing rewards screen forward instead of
            // stacking a new one.
            this.activity.startActivity(new Intent(this.activity, RewardsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
