package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$18
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$18(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Touching the field hides the postal code error; false keeps normal touch
    // handling.
    RewardsDetailActivity.postalCodeError(activity).setVisibility(View.GONE);
    return false;
  }
}
