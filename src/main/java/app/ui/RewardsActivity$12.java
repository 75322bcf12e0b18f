package app.ui;

import android.app.AlertDialog;
import android.view.View;

final class RewardsActivity$12
    implements View.OnClickListener
{

    RewardsActivity$12(RewardsActivity activity, int option, AlertDialog dialog)
    {
        this.activity = activity;
        this.option = option;
        this.dialog = dialog;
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
