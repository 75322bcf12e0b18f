package app.ui;

import android.content.Intent;
import android.view.View;

final class LandingActivity$16
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$16(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // A running LoginActivity is brought forward instead of stacked again.
    activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
  }
}
