/*
 * Opens the state picker on click: after calling access$1600 it passes the activity's state field
 * and anchor, the key "State", and the label and code lists captured at construction to
 * access$2100.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

final class RewardsDetailActivity$5
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  private ArrayList items;
  private ArrayList codes;

  RewardsDetailActivity$5(RewardsDetailActivity activity, ArrayList items, ArrayList codes)
  {
    this.activity = activity;
    this.items = items;
    this.codes = codes;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RewardsDetailActivity.access$1600(activity);
    RewardsDetailActivity.access$2100(activity, activity.stateField, activity.stateAnchor, "State", items, codes);
    // A shown state error is hidden once the picker opens.
    if (activity.stateError.getVisibility() == View.VISIBLE) {
      activity.stateError.setVisibility(View.GONE);
    }
  }
}
