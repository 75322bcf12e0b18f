package app.ui;

import android.view.View;

final class RewardsActivity$4
    implements View.OnClickListener
{

    RewardsActivity$4(RewardsActivity rewardsactivity, int i)
    {
        activity = rewardsactivity;
        option = i;
    }

    @Override
    public void onClick(View view)
    {
        RewardsActivity.selectOption(activity, option);
        // This closes the activity's shared dialog field, not a dialog captured at creation.
        activity.dialog.dismiss();
    }

    private RewardsActivity activity;
    private int option;
}
