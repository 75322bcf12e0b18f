/*
 * After the activity's first finished page load, waits 2.5 seconds, then dismisses the loading
 * indicator in use and saves the web view state. The activity's `pageLoadHandled` flag stops later
 * page finishes from scheduling this again while it stays set.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class DismissingWebClient extends WebViewClient implements Runnable {
    private SupportActivity activity;

    DismissingWebClient(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!this.activity.pageLoadHandled) {
            this.activity.pageLoadHandled = true;
            // `new Handler()` binds to the calling thread's looper, so `run` executes 2500 ms
            // later on the same thread.
            new Handler().postDelayed(this, 2500);
        }
    }

    /* Dismisses the open loading dialog, then saves the web view state. */
    @Override
    public final void run() {
        // customLoader is dismissed only when useCustomLoader and customLoaderReady are both set;
        // otherwise loadingDialog is dismissed if present and cleared.
        if (!this.activity.useCustomLoader || !this.activity.customLoaderReady) {
            if (!this.activity.useCustomLoader || !this.activity.customLoaderReady) {
                if (this.activity.loadingDialog != null) {
                    this.activity.loadingDialog.dismiss();
                    // Clearing the field stops a later run from dismissing the same dialog twice.
                    this.activity.loadingDialog = null;
                }
            } else {
                this.activity.customLoader.dismiss();
            }
        } else {
            this.activity.customLoader.dismiss();
        }
        // Stores the web view's state into the activity's bundle after the indicator is gone.
        this.activity.webView.saveState(this.activity.webViewState);
    }
}
