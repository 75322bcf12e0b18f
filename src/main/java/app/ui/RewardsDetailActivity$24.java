/*
 * Click listener that resets the shared BaseActivity.selectedIndex to -1 and then invokes the
 * static method "write" with this activity on a class loaded through ReflectionLoader.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

final class RewardsDetailActivity$24
  implements View.OnClickListener
{
  private RewardsDetailActivity activity;

  RewardsDetailActivity$24(RewardsDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    BaseActivity.selectedIndex = -1;
    try
    {
      ((Class)ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6, 47 - View.MeasureSpec.getSize(0), (char)TextUtils.getOffsetAfter("", 0))).getMethod("write", new Class[] { Activity.class }).invoke(null, new Object[] { activity });
      return;
    }
    catch (Throwable localThrowable)
    {
      Throwable localCause = localThrowable.getCause();
      // The cause of an InvocationTargetException is rethrown unchecked, so callers see the
      // exception raised inside write.
      throw sneakyThrow(localCause != null ? localCause : localThrowable);
    }
  }

  // Rethrows the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
