/*
 * Receives the JSON profile from a ProfileRequest and copies it into the activity two parents up.
 * Email and id are passed with their keys to IconCompatParcelizer on a resolved class, and id,
 * birthday, hometown and address are also stored in activity fields. It then hides the login
 * button and spinner, loads a UserRecord and starts a SaveTask whose handle replaces saveTask.
 * Each reflective step rethrows the cause of a wrapped failure, and any throwable leaves
 * onCompleted undeclared.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class LandingActivity$12$2$1
  implements ProfileRequest.Callback
{
  private final LandingActivity$12$2 parent;

  LandingActivity$12$2$1(LandingActivity$12$2 param2)
  {
    parent = param2;
  }
  
  @Override
  public final void onCompleted(JSONObject paramJSONObject)
  {
    try
    {
      // optString returns an empty string rather than null when the field is missing, so an empty
      // email is passed on and nothing fails.
      String str = paramJSONObject.optString("email");
      Context context = parent.parent.activity.getApplicationContext();
      try
      {
        Object[] args = new Object[3];
        args[2] = str;
        args[1] = "user_Email";
        args[0] = context;
        int offset = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int size = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ((Class<?>) ClassResolver.resolve(offset, size,
            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // userId is assigned before it is read back below, so the value passed under user_ID matches
      // the field.
      parent.parent.activity.userId = paramJSONObject.optString("id");
      LandingActivity target = parent.parent.activity;
      String userId = parent.parent.activity.userId;
      try
      {
        Object[] args = new Object[3];
        args[2] = userId;
        args[1] = "user_ID";
        // This call passes the activity itself as the Context, while the email call above passed
        // the application context.
        args[0] = target;
        int offset = 5 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        ((Class<?>) ClassResolver.resolve(offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
            (char) View.MeasureSpec.getSize(0)))
            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      parent.parent.activity.birthday = paramJSONObject.optString("birthday");
      parent.parent.activity.hometown = paramJSONObject.optString("hometown");
      parent.parent.activity.address = paramJSONObject.optString("address");
      // 8 is View.GONE, so both views stop taking up layout space.
      parent.parent.activity.loginButton.setVisibility(8);
      parent.parent.activity.loginSpinner.setVisibility(8);
      // The save starts only after every field above has been set. An exception in any earlier
      // step skips it.
      UserRecord record = LandingActivity.loadRecord(parent.parent.activity);
      parent.parent.activity.saveTask = parent.parent.activity.new SaveTask(record).execute(new Void[0]);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  // Lets checked throwables pass through the callback undeclared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
