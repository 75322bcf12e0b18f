package app.ui;

import android.view.View;

public final class RewardsDetailActivity$23
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  private Object holder;

  public RewardsDetailActivity$23(RewardsDetailActivity activity, Object holder)
  {
    this.activity = activity;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Closes the confirmation and re-enables the row. holder must be a
    // RewardItemsAdapter.RewardItemHolder or the cast throws.
    activity.confirmDialog.dismiss();
    ((RewardItemsAdapter.RewardItemHolder)holder).itemView.setClickable(true);
  }
}
