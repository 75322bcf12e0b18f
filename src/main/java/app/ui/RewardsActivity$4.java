package app.ui;

import android.view.View;

final class RewardsActivity$4
    implements View.OnClickListener
{

    RewardsActivity$4(RewardsActivity activity, int option)
    {
        this.activity = activity;
        this.option = option;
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
