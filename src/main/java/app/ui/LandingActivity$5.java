/*
 * Opens the multi-SSO screen when is_multisso_configured is set. Otherwise it opens
 * RequiredLoginActivity only when SessionChecker reports a login, and does nothing for a
 * logged-out user.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$5
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$5(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The checker is built before the flag test, although the multi-SSO path returns without using
    // it.
    SessionChecker checker = new SessionChecker(activity);
    if (activity.getResources().getBoolean(R.bool.is_multisso_configured))
    {
      activity.startActivity(new Intent(activity, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
      return;
    }
    if (checker.isLoggedIn())
    {
      activity.startActivity(new Intent(activity, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
  }
}
