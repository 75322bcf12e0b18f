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
        RewardsActivity rewardsactivity = activity;
        // An existing MenuActivity is reordered to the front instead of creating another.
        rewardsactivity.startActivity((new Intent(rewardsactivity, MenuActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private RewardsActivity activity;
}
