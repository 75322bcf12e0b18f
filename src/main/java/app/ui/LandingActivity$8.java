/*
 * Shows or hides the bottom bar on every layout pass by comparing the root view height with the
 * height of the visible window frame.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$8
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private final LandingActivity activity;
  private final View contentView;

  LandingActivity$8(LandingActivity activity, View contentView)
  {
    this.activity = activity;
    this.contentView = contentView;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    Rect visibleFrame = new Rect();
    contentView.getWindowVisibleDisplayFrame(visibleFrame);
    int rootHeight = contentView.getRootView().getHeight();
    int visibleBottom = visibleFrame.bottom;
    // Example: a 1920 px root with a frame from 63 to 1920 gives 1920 - 1857 = 63, at most 100, so
    // the bar shows if enabled. A frame from 63 to 1100 gives 883, so the bar is hidden.
    int visibleTop = visibleFrame.top;
    // Hide the bottom bar while the keyboard takes up the screen
    if ((activity.getResources().getBoolean(R.bool.is_bottombar_button_enabled)) && (rootHeight - (visibleBottom - visibleTop) <= 100))
    {
      activity.bottomBar.setVisibility(View.VISIBLE);
      return;
    }
    // Reached when the flag is off or the height gap is more than 100 px.
    activity.bottomBar.setVisibility(View.GONE);
  }
}
