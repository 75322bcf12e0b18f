/*
 * Click listener that empties the activity's search field by clearing the field's Editable text in
 * place.
 */
package app.ui;

import android.view.View;

final class RewardsDetailActivity$15
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$15(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RewardsDetailActivity.searchField(activity).getText().clear();
  }
}
