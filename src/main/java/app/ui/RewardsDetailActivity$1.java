/*
 * Click listener that ignores the clicked view and calls RewardsDetailActivity.access$1600 with
 * the activity captured at construction.
 */
package app.ui;

import android.view.View;

final class RewardsDetailActivity$1
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$1(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RewardsDetailActivity.access$1600(activity);
  }
}
