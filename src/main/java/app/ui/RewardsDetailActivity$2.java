/*
 * Opens the country picker on click: after calling access$1600 it passes the activity's country
 * field and anchor, the key "Country", and the label and code lists captured at construction to
 * access$2100.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

final class RewardsDetailActivity$2
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  private ArrayList items;
  private ArrayList codes;

  RewardsDetailActivity$2(RewardsDetailActivity activity, ArrayList items, ArrayList codes)
  {
    this.activity = activity;
    this.items = items;
    this.codes = codes;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RewardsDetailActivity.access$1600(activity);
    RewardsDetailActivity.access$2100(activity, activity.countryField, activity.countryAnchor, "Country", items, codes);
    // A shown country error is hidden once the picker opens.
    if (RewardsDetailActivity.countryError(activity).getVisibility() == View.VISIBLE) {
      RewardsDetailActivity.countryError(activity).setVisibility(View.GONE);
    }
  }
}
