package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadClient extends WebViewClient {

    final FacebookLoginActivity activity;

    PageLoadClient (final FacebookLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted (WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url,favicon);
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished (view, url);
        // pageLoaded limits this to the first finished page for the activity. Later page loads do
        // nothing here.
        if (!activity.pageLoaded) {
            activity.pageLoaded = true;
            // Cleanup waits 2.5 s on the current thread's looper. Only one dialog is dismissed,
            // and the progress dialog takes precedence.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    if (activity.useCustomLoader && activity.customLoaderReady) {
                        activity.customLoader.dismiss();
                    }
                    else if (activity.alertDialog != null) {
                        activity.alertDialog.dismiss();
                        activity.alertDialog = null;
                    }
                    activity.stateStore.saveState(activity.savedState);
                    // Only a URL with a registered session gets a fresh entry from createEntry.
                    // Unknown URLs are ignored.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
                    if (clientSession != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        ResultCode status = ResultCode.SUCCESS;
                        registry.sessionResults.put(clientSession, status);
                    }
                }
            }, 2500L);
        }
    }
}
