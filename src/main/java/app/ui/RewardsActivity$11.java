package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsActivity$11
    implements View.OnClickListener
{

    RewardsActivity$11(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // An existing instance comes forward rather
        // than a new copy.
        activity.startActivity((new Intent(activity, HomeActivity2.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private RewardsActivity activity;
}
