package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class RewardsActivity$15
    implements View.OnClickListener
{

    RewardsActivity$15(RewardsActivity activity, AlertDialog dialog, ImageRecord reward, int position)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.reward = reward;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        // ON_CARD_REWARD rewards run the reward task directly, and every other type goes through
        // claimReward. reward.itemType must not be null.
        if (reward.itemType.equals("ON_CARD_REWARD"))
        {
            activity.rewardTask = activity.new RewardTask(reward, position).execute(new Void[0]);
            return;
        }
        RewardsActivity.claimReward(activity, reward, position);
    }

    private RewardsActivity activity;
    private AlertDialog dialog;
    private ImageRecord reward;
    private int position;
}
