/*
 * Handles a dialog button by passing the key fromfb and Boolean false to the static write(Context,
 * String, Boolean) of a resolved class. It then opens FormActivity with the extra ISFB set to true
 * and cancels the dialog. If the call throws, both the launch and the cancel are skipped and the
 * throwable leaves onClick undeclared through rethrow.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewConfiguration;

final class LandingActivity$14
  implements DialogInterface.OnClickListener
{
  private final LandingActivity activity;
  private final Dialog dialog;

  LandingActivity$14(LandingActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    try
    {
      Context context = activity.getApplicationContext();
      Boolean value = Boolean.valueOf(false);
      try
      {
        Object[] args = new Object[3];
        args[2] = value;
        args[1] = "fromfb";
        args[0] = context;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
        int size = (ViewConfiguration.getWindowTouchSlop() >> 8) + 47;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        ((Class<?>) ClassResolver.resolve(offset, size,
            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        // The error raised inside write is rethrown in place of its reflective wrapper, and a
        // failure with no cause is rethrown directly.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // ISFB is a boolean extra, so the receiving activity has to read it with getBooleanExtra.
      activity.startActivity(new Intent(activity, FormActivity.class).putExtra("ISFB", true));
      dialog.cancel();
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
    // Erasure makes the cast a no-op, so the original throwable propagates with its own type.
    throw (T) thrown;
  }
}
