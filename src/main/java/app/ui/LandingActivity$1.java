/*
 * Handles a tap by reading the fromfb flag from a class that ClassResolver supplies at runtime,
 * then builds a UserRecord with buildRecord or with loadRecord depending on that flag. In both
 * branches it marks the activity as a Facebook login, starts a SaveTask for the record, keeps its
 * handle in saveTask and then refreshes the screen. Any throwable leaves onClick unchanged through
 * rethrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

final class LandingActivity$1
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$1(LandingActivity paramLandingActivity)
  {
    activity = paramLandingActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    try
    {
      Context context = activity.getApplicationContext();
      boolean fromFacebook;
      try
      {
        Object[] args = new Object[2];
        args[1] = "fromfb";
        args[0] = context;
        // With an empty string and a zero offset these calls each yield 0, so the resolver
        // receives 5, 47 and character 0.
        int offset = TextUtils.getOffsetBefore("", 0) + 5;
        int size = Color.alpha(0) + 47;
        float length = PointF.length(0.0F, 0.0F);
        fromFacebook = (Boolean) ((Class<?>) ClassResolver.resolve(offset, size,
            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
            .getMethod("write", Context.class, String.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        // Method.invoke wraps a failure of the called method in InvocationTargetException, so its
        // cause is rethrown to show the real error. A lookup failure has no cause and is rethrown
        // as it is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if (fromFacebook)
      {
        UserRecord record = LandingActivity.buildRecord(activity);
        activity.fbLogin = Boolean.valueOf(true);
        activity.saveTask = activity.new SaveTask(record).execute(new Void[0]);
      }
      else
      {
        UserRecord record = LandingActivity.loadRecord(activity);
        activity.fbLogin = Boolean.valueOf(true);
        activity.saveTask = activity.new SaveTask(record).execute(new Void[0]);
      }
      LandingActivity.refreshScreen(activity);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  // Lets checked throwables pass through onClick undeclared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
    // declared return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
