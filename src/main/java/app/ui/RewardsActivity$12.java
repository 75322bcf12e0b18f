package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class RewardsActivity$12
    implements View.OnClickListener
{

    RewardsActivity$12(RewardsActivity rewardsactivity, int i, AlertDialog alertdialog)
    {
        activity = rewardsactivity;
        option = i;
        dialog = alertdialog;
    }

    @Override
    public void onClick(View view)
    {
        // Applies the captured option, then closes the dialog that was captured when this listener
        // was created.
        RewardsActivity.selectOption(activity, option);
        dialog.dismiss();
    }

    private RewardsActivity activity;
    private int option;
    private AlertDialog dialog;
}
