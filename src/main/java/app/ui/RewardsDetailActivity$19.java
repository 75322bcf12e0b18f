package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$19
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$19(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Touching the field hides the city error; false keeps normal touch handling.
    RewardsDetailActivity.cityError(activity).setVisibility(View.GONE);
    return false;
  }
}
