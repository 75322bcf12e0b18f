package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsActivity$9
    implements View.OnClickListener
{

    RewardsActivity$9(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Starts RewardsActivity from itself; the existing instance comes forward rather
        // than stacking a copy.
        activity.startActivity((new Intent(activity, RewardsActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private RewardsActivity activity;
}
