package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsActivity$3
    implements View.OnClickListener
{

    RewardsActivity$3(RewardsActivity rewardsactivity)
    {
        activity = rewardsactivity;
    }

    @Override
    public void onClick(View view)
    {
        RewardsActivity rewardsactivity = activity;
        // 0x20000 reorders an existing MenuActivity to the front instead of creating another.
        rewardsactivity.startActivity((new Intent(rewardsactivity, MenuActivity.class)).addFlags(0x20000));
    }

    private RewardsActivity activity;
}
