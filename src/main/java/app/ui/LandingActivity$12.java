/*
 * Starts a Facebook login with the activity's permissions, leaving the button disabled so repeat
 * taps are blocked until a LandingActivity$12$2 callback re-enables it.
 */
package app.ui;

import android.view.View;

final class LandingActivity$12
  implements View.OnClickListener
{
  final LandingActivity activity;

  LandingActivity$12(LandingActivity paramLandingActivity)
  {
    activity = paramLandingActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    activity.loginButton.setEnabled(false);
    activity.loginButton.logIn(activity.permissions, new LandingActivity$12$2(this));
  }
}
