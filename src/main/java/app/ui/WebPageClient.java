package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Finishes login-screen setup once the page in the activity's web view has loaded.
 */
final class WebPageClient extends WebViewClient {

    final LoginActivity2 activity;

    WebPageClient(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        // webReady lets the delayed setup run only for the first finished page; later loads and
        // redirects skip it.
        if (!activity.webReady) {
            activity.webReady = true;
            // finish the page setup once, after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.active && activity.finishOnDismiss) {
                        if (activity.loadingDialog != null && !activity.isDestroyed()) {
                            activity.loadingDialog.dismiss();
                        }
                    } else {
                        // The progress dialog is cleared after dismissal, so this branch dismisses
                        // it at most once.
                        if (LoginActivity2.getProgressDialog(activity) != null) {
                            LoginActivity2.getProgressDialog(activity).dismiss();
                            LoginActivity2.setProgressDialog(activity, (ProgressDialog) null);
                        }
                    }
                    activity.webView.saveState(activity.extras);

                    // Only a URL with a session opened for it gets its result filed as a success.
                    ClientSession session = ClientRegistry.getInstance().findSession(url);
                    if (session != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        registry.sessionResults.put(session, ResultCode.SUCCESS);
                    }

                    // Runs last, after dialogs are closed and state is saved.
                    LoginActivity2.onPageReady(activity);
                }
            }, 2500L);
        }
    }
}
