package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RewardsDetailActivity$12
  implements View.OnTouchListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$12(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Any touch hides the address error; returning false lets the field still
    // handle the touch.
    RewardsDetailActivity.address1Error(activity).setVisibility(View.GONE);
    return false;
  }
}
