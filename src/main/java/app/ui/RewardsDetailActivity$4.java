/*
 * Click handler for the search button that does nothing while activity.rewardSearchAction is null.
 * Otherwise it reports an event built from the reward_search_action and reward_search_label
 * strings through a class loaded by ReflectionLoader, reads the trimmed search text, runs
 * access$600 with it only when a reflective check on the activity returns true, and finally
 * invokes "read" with the clicked view and the application context. Each reflective failure is
 * unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class RewardsDetailActivity$4
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$4(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (activity.rewardSearchAction != null)
    {
      String searchAction = activity.getResources().getString(R.string.reward_search_action);
      String searchLabel = activity.getResources().getString(R.string.reward_search_label);
      // Null strings fall back to "clicked" and "label", so the event always carries both values.
      String action = (searchAction == null) ? "clicked" : searchAction;
      try
      {
        String label = (searchLabel == null) ? "label" : searchLabel;
        Object[] arrayOfObject = new Object[4];
        arrayOfObject[3] = label;
        arrayOfObject[2] = action;
        // Arguments line up with the reflected signature (Activity, int, String, String):
        // activity, 5, action, label.
        arrayOfObject[1] = 5;
        arrayOfObject[0] = activity;
        ((Class)ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 47, (char)(-1 - ExpandableListView.getPackedPositionChild(0L)))).getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
      String query = RewardsDetailActivity.searchField(activity).getText().toString().trim();
      boolean bool;
      try
      {
        Object[] arrayOfObject = new Object[1];
        arrayOfObject[0] = activity;
        bool = (Boolean)((Class)ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getTouchSlop() >> 8) + 47, (char)View.getDefaultSize(0, 0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
      // A false result skips the search but not the final "read" call below.
      if (bool) {
        RewardsDetailActivity.access$600(activity, query);
      }
      Context localContext = activity.getApplicationContext();
      try
      {
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[1] = localContext;
        // Here the clicked button is passed, whereas the keyboard search path passes the search
        // field's TextView.
        arrayOfObject[0] = paramView;
        ((Class)ReflectionLoader.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(-1 - TextUtils.indexOf("", '0')))).getMethod("read", View.class, Context.class).invoke(null, arrayOfObject);
      }
      catch (Throwable localThrowable)
      {
        Throwable localCause = localThrowable.getCause();
        throw sneakyThrow(localCause != null ? localCause : localThrowable);
      }
    }
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The unchecked generic cast lets any throwable leave without a throws clause.
    throw (T)paramThrowable;
  }
}
