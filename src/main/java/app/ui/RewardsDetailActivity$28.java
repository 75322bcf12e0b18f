/*
 * Click listener that dismisses activity.progressDialog, then nulls the field so it no longer
 * references that dialog.
 */
package app.ui;

import android.view.View;

final class RewardsDetailActivity$28
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$28(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    activity.progressDialog.dismiss();
    activity.progressDialog = null;
  }
}
