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

  LandingActivity$7(LandingActivity paramLandingActivity)
  {
    activity = paramLandingActivity;
  }
  
  @Override
  public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    super.onPageStarted(paramWebView, paramString, paramBitmap);
  }
  
  @Override
  public final void onPageFinished(WebView paramWebView, final String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
    // Only the first finished page schedules the delayed work, and later loads are ignored while
    // pageLoadStarted stays true.
    if (!activity.pageLoadStarted)
    {
      activity.pageLoadStarted = true;
      // The Handler uses the calling thread's Looper, and the work runs 2500 ms later.
      new Handler().postDelayed(new Runnable()
      {
        @Override
        public final void run()
        {
          // syncingDialog closes only when both syncing and saving are set; otherwise
          // progressDialog is dismissed and cleared so it is not dismissed twice.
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
          // A session matching the finished URL is reset to the registry's default state.
          ClientSession localClientSession = ClientRegistry.getInstance().findSession(paramString);
          if (localClientSession != null) {
            ClientRegistry registry = ClientRegistry.getInstance();
            registry.sessionResults.put(localClientSession, ResultCode.SUCCESS);
          }
          LandingActivity.refreshScreen(activity);
        }
      }, 2500L);
    }
  }
}
