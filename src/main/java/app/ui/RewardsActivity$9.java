package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsActivity$9
    implements View.OnClickListener
{

    RewardsActivity$9(RewardsActivity rewardsactivity)
    {
        activity = rewardsactivity;
    }

    @Override
    public void onClick(View view)
    {
        RewardsActivity rewardsactivity = activity;
        // Starts RewardsActivity from itself. 0x20000 brings the existing instance forward rather
        // than stacking a copy.
        rewardsactivity.startActivity((new Intent(rewardsactivity, RewardsActivity.class)).addFlags(0x20000));
    }

    private RewardsActivity activity;
}
