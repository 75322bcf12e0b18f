/*
 * Keyboard action listener for the search field. Only IME_ACTION_SEARCH does work: it first
 * invokes "read" on a class loaded through ReflectionLoader with the text view and the application
 * context, then reads the trimmed search text, asks "MediaBrowserCompat$ItemReceiver" on a loaded
 * class for a Boolean given the activity, and passes the query to access$600 only when that
 * Boolean is true.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class RewardsDetailActivity$21
  implements TextView.OnEditorActionListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$21(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    // Any action other than search skips everything and returns false.
    if (actionId == EditorInfo.IME_ACTION_SEARCH)
    {
      Context localContext = activity.getApplicationContext();
      try
      {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[1] = localContext;
        arrayOfObject[0] = textView;
        float f1 = AudioTrack.getMaxVolume();
        int i1 = 6 - (f1 > 0.0F ? 1 : f1 == 0.0F ? 0 : -1);
        int i2 = 46 - TextUtils.indexOf("", '0');
        float f2 = ViewConfiguration.getScrollFriction();
        ((Class)ReflectionLoader.loadClass(i1, i2, (char)((f2 > 0.0F ? 1 : f2 == 0.0F ? 0 : -1) - 1))).getMethod("read", View.class, Context.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        // Reflection wraps failures in InvocationTargetException; the cause is rethrown unchecked
        // so the original exception reaches the caller.
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
      // The text is read after the first reflective call, so it holds whatever the field contains
      // once that call returns.
      String query = RewardsDetailActivity.searchField(activity).getText().toString().trim();
      boolean bool;
      try
      {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = activity;
        bool = (Boolean)((Class)ReflectionLoader.loadClass(5 - Color.red(0), 95 - AndroidCharacter.getMirror('0'), (char)TextUtils.getTrimmedLength(""))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
      if (bool) {
        RewardsDetailActivity.access$600(activity, query);
      }
    }
    // Returning false even after a search leaves the action unconsumed, so the editor's default
    // handling still runs.
    return false;
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // Rethrows through an unchecked generic cast, so checked throwables need no throws clause.
    throw (T)paramThrowable;
  }
}
