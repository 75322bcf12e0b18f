/*
 * Web view client that acts only on the first finished page load. 2500 ms later it closes the open
 * dialog, saves the activity state, records success for any session matching the URL and refreshes
 * the screen.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LandingActivity$7
  extends WebViewClient
{
  final LandingActivity activity;

  LandingActivity$7(LandingActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
  }
  
  @Override
  public final void onPageFinished(WebView view, final String url)
  {
    super.onPageFinished(view, url);
    // pageLoadStarted stays true afterwards, so any later page finish, such as a redirect,
    // schedules nothing.
    if (!activity.pageLoadStarted)
    {
      activity.pageLoadStarted = true;
      // A Handler built with no looper binds to the calling thread. onPageFinished runs on the UI
      // thread, so the runnable also runs there.
      new Handler().postDelayed(new Runnable()
      {
        @Override
        public final void run()
        {
          // The syncing dialog is dismissed only when both flags are set. Otherwise the progress
          // dialog is dismissed and then cleared, so a later pass skips it.
          if ((activity.isSyncing) && (activity.isSaving))
          {
            activity.syncingDialog.dismiss();
          }
          else if (activity.progressDialog != null)
          {
            activity.progressDialog.dismiss();
            LandingActivity.setProgressDialog(activity, (ProgressDialog) null);
          }
          activity.stateStore.saveState(activity.savedState);
          ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
          // A URL with no matching session records nothing.
          if (clientSession != null) {
            ClientRegistry registry = ClientRegistry.getInstance();
            registry.sessionResults.put(clientSession, ResultCode.SUCCESS);
          }
          LandingActivity.refreshScreen(activity);
        }
      }, 2500L);
    }
  }
}
