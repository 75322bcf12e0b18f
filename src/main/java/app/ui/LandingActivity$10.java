/*
 * On a tap, asks a class resolved at runtime for the value under user_AccessToken. When that value
 * is not null, it invokes IconCompatParcelizer with null for eight profile keys in turn: email,
 * external identifier, first name, name, last name, birthday, location and address. It then routes
 * on the two resource flags is_reverse_enroll_enabled and is_plastic_card_enabled: when they
 * agree, setup continues in place, and otherwise one of two activities opens. Each reflective call
 * rethrows the cause of a wrapped failure, and the outer catch lets any throwable leave onClick
 * undeclared.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$10
  implements View.OnClickListener
{
  private final LandingActivity activity;

  LandingActivity$10(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    try
    {
      Context context = activity.getApplicationContext();
      Object accessToken;
      try
      {
        Object[] args = new Object[2];
        args[1] = "user_AccessToken";
        args[0] = context;
        // The static MediaBrowserCompat$SearchResultReceiver(Context, String) is called with a
        // null receiver, and its result is only tested against null below.
        accessToken = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
            47 - TextUtils.getOffsetAfter("", 0), (char) KeyEvent.normalizeMetaState(0)))
            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
            .invoke(null, args);
      }
      catch (Throwable e)
      {
        // A failure inside the invoked method arrives wrapped, so its cause is rethrown to keep
        // the original exception type. A failed lookup has no cause and is rethrown directly.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Clear the stored profile values of the previous Facebook login
      if (accessToken != null)
      {
        try
        {
          Object[] args = new Object[3];
          // The third argument is null for every key in this block. The calls run one after
          // another, so an exception in one call stops all the keys after it.
          args[2] = null;
          args[1] = "user_Email";
          args[0] = activity;
          ((Class<?>) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0), 47 - Drawable.resolveOpacity(0, 0),
              (char) Color.alpha(0)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_externalIdentifier";
          args[0] = activity;
          ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 5,
              47 - TextUtils.getCapsMode("", 0, 0), (char) View.combineMeasuredStates(0, 0)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_FirstName";
          args[0] = activity;
          // Apart from the key, these blocks differ only in how the resolver arguments are
          // computed from platform calls. Each one ends in the same static
          // IconCompatParcelizer(Context, String, String) call with the activity as context.
          int offset = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          int size = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          ((Class<?>) ClassResolver.resolve(offset, size,
              (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_Name";
          args[0] = activity;
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          int offset = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
          int size = 47 - TextUtils.getOffsetBefore("", 0);
          long elapsedRealtime = SystemClock.elapsedRealtime();
          ((Class<?>) ClassResolver.resolve(offset, size,
              (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_Lastname";
          args[0] = activity;
          int offset = 5 - TextUtils.getCapsMode("", 0, 0);
          int size = 47 - TextUtils.indexOf("", "", 0);
          long threadTime = SystemClock.currentThreadTimeMillis();
          ((Class<?>) ClassResolver.resolve(offset, size,
              (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_Birthday";
          args[0] = activity;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
              Color.alpha(0) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_Location";
          args[0] = activity;
          ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 5, Color.blue(0) + 47,
              (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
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
        try
        {
          Object[] args = new Object[3];
          args[2] = null;
          args[1] = "user_Address";
          args[0] = activity;
          float minVolume = AudioTrack.getMinVolume();
          int offset = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          int size = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          float length = PointF.length(0.0F, 0.0F);
          ((Class<?>) ClassResolver.resolve(offset, size, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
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
      }
      // The condition holds when both flags agree, whether both are true or both are false, and
      // continueSetup then runs. Getting past this return means exactly one of the two flags is
      // true.
      if ((activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && (activity.getResources().getBoolean(R.bool.is_plastic_card_enabled)) || (!activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled)) && (!activity.getResources().getBoolean(R.bool.is_plastic_card_enabled)))
      {
        LandingActivity.continueSetup(activity);
        return;
      }
      // Reverse enroll is off here, so plastic card must be on, and ThemeSettingsActivity opens.
      if (!activity.getResources().getBoolean(R.bool.is_reverse_enroll_enabled))
      {
        activity.startActivity(new Intent(activity, ThemeSettingsActivity.class));
        return;
      }
      // Reaching this test means reverse enroll is on, so plastic card is off, the condition
      // always holds and FormActivity opens.
      if (!activity.getResources().getBoolean(R.bool.is_plastic_card_enabled))
      {
        activity.startActivity(new Intent(activity, FormActivity.class));
      }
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
    // The unchecked cast is erased, so the caught throwable, checked or not, is rethrown as it is.
    throw (T) thrown;
  }
}
