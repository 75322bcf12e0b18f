/*
 * Handles a dialog button by passing the application context, the key fromfb and Boolean true to
 * the static write(Context, String, Boolean) of a class obtained from ClassResolver. It then
 * cancels the dialog captured at construction. If the call throws, the dialog stays open and the
 * throwable leaves onClick undeclared through rethrow.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class LandingActivity$11
  implements DialogInterface.OnClickListener
{
  private final LandingActivity activity;
  private final Dialog dialog;

  LandingActivity$11(LandingActivity activity, Dialog dialog)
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
      Boolean value = Boolean.valueOf(true);
      try
      {
        Object[] args = new Object[3];
        args[2] = value;
        args[1] = "fromfb";
        args[0] = context;
        float maxVolume = AudioTrack.getMaxVolume();
        ((Class<?>) ClassResolver.resolve(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
            47 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        // The invoke wrapper is stripped so the error thrown by write itself propagates. A failure
        // without a cause is rethrown as it is.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Dialog.cancel runs any cancel listener of the dialog before dismissing it.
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
    throw (T) thrown;
  }
}
