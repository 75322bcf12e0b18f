/*
 * Opens the home screen or the menu, depending on order_takeout_navigation_drawer_enable.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$19
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$19(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable))
    {
      StringBuilder builder = new StringBuilder();
      builder.append(activity.getPackageName());
      builder.append(".HomeActivity");
      // The built string becomes the intent's action, not a class name, so it resolves through an
      // intent filter declaring that action. For a package named a.b, the action is
      // a.b.HomeActivity.
      Intent intent = new Intent(builder.toString());
      intent.putExtra("IsNeedToClearAdapterObject", true);
      intent.putExtra("clearStoreInfoCountDown", true);
      activity.startActivity(intent);
    }
    else
    {
      // An existing MenuActivity is brought forward.
      activity.startActivity(new Intent(activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
  }
}
