/*
 * Confirms a redemption: it dismisses confirmDialog and re-enables the row, then starts a
 * RedeemTask at once for ON_CARD_REWARD items; any other type gets its state and country
 * selections reset before access$2000 receives the record and position.
 */
package app.ui;

import android.view.View;

public final class RewardsDetailActivity$30
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;
  private Object holder;
  private ImageRecord imageRecord;
  private int position;

  public RewardsDetailActivity$30(RewardsDetailActivity activity, Object holder, ImageRecord imageRecord, int position)
  {
    this.activity = activity;
    this.holder = holder;
    this.imageRecord = imageRecord;
    this.position = position;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    activity.confirmDialog.dismiss();
    ((RewardItemsAdapter.RewardItemHolder)holder).itemView.setClickable(true);
    if (imageRecord.itemType.equals("ON_CARD_REWARD"))
    {
      activity.redeemTask = activity.new RedeemTask(imageRecord, position).execute(new Void[0]);
      return;
    }
    // The cleared flags make the dropdown adapter draw every row unhighlighted, matching the
    // emptied codes.
    activity.stateCleared = true;
    activity.countryCleared = true;
    activity.state = "";
    activity.country = "";
    RewardsDetailActivity.access$2000(activity, imageRecord, position);
  }
}
