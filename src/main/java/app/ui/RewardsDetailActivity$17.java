package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$17
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$17(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Touching the field hides the email error; false keeps normal touch
    // handling.
    activity.emailError.setVisibility(View.GONE);
    return false;
  }
}
