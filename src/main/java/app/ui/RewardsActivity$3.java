package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsActivity$3
    implements View.OnClickListener
{

    RewardsActivity$3(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // An existing MenuActivity is reordered to the front instead of creating another.
        activity.startActivity((new Intent(activity, MenuActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private RewardsActivity activity;
}
