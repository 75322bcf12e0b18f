package app.ui;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Listens for group expansion. The first group and the rewards group never stay open; expanding
 * them triggers an action instead.
 */
final class HomeActivity2$1 implements ExpandableListView.OnGroupExpandListener {

    /**
     * The Activity for this listener
     */
    private HomeActivity2 activity;

    /**
     * @param activity The activity to listen to
     */
    HomeActivity2$1(HomeActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onGroupExpand(int groupPosition) {

        // A negative index means that group is absent. Here the group at firstGroupIndex is
        // collapsed, and a sync starts only while shouldSync is set.
        if (activity.firstGroupIndex >= 0 && groupPosition == activity.firstGroupIndex) {
            activity.expandableList.collapseGroup(activity.firstGroupIndex);
            if (activity.shouldSync) {
                activity.new SyncTask((byte) 0).execute();
            }
        }

        if (activity.rewardsGroupIndex >= 0 && groupPosition == activity.rewardsGroupIndex) {
            activity.expandableList.collapseGroup(activity.rewardsGroupIndex);
            // The rewards screen opens only when the my-account flag is enabled.
            if (!activity.getResources().getBoolean(R.bool.is_rewardyourself_enabled_through_myaccount))
                return;
            
            activity.startActivity(new Intent(activity, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
