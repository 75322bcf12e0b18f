/*
 * Click listener that re-enables the reward row and then dismisses confirmDialog; holder must be a
 * RewardItemsAdapter.RewardItemHolder or the cast throws ClassCastException.
 */
package app.ui;

import android.view.View;

public final class RewardsDetailActivity$27
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  private Object holder;

  public RewardsDetailActivity$27(RewardsDetailActivity activity, Object holder)
  {
    this.activity = activity;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ((RewardItemsAdapter.RewardItemHolder)holder).itemView.setClickable(true);
    activity.confirmDialog.dismiss();
  }
}
