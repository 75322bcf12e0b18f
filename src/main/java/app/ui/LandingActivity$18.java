/*
 * On a tap, cancels any running SaveTask and opens DesignTwoActivity with the current username
 * text as the username extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$18
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$18(LandingActivity paramLandingActivity)
  {
    activity = paramLandingActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (activity.saveTask != null)
    {
      // cancel(true) may interrupt the task's thread. Clearing the reference afterwards means
      // later code sees no pending save.
      activity.saveTask.cancel(true);
      activity.saveTask = null;
    }
    EditText usernameField = (EditText)activity.findViewById(R.id.username);
    Intent localIntent = new Intent(activity, DesignTwoActivity.class);
    // toString copies the field's text at tap time, so later edits do not reach the extra.
    localIntent.putExtra("username", usernameField.getText().toString());
    activity.startActivity(localIntent);
  }
}
