/*
 * Click listener whose only action is calling RewardsDetailActivity.access$1600 with the activity
 * stored by its constructor.
 */
package app.ui;

import android.view.View;

final class RewardsDetailActivity$9
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$9(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RewardsDetailActivity.access$1600(activity);
  }
}
