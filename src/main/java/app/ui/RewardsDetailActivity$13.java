package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$13
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$13(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Any touch hides the full-name error; returning false lets the field still
    // handle the touch.
    RewardsDetailActivity.fullNameError(activity).setVisibility(View.GONE);
    return false;
  }
}
