package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$20
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$20(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Touching the field hides the phone error; false keeps normal touch
    // handling.
    RewardsDetailActivity.phoneError(activity).setVisibility(View.GONE);
    return false;
  }
}
