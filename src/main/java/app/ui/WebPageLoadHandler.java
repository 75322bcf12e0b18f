/*
 * A WebViewClient that, on the first page finish only, sets the activity's webLoaded flag and
 * posts itself to run 2500 ms later. When it runs, it dismisses and clears loadingDialog and saves
 * the WebView state into savedState. That happens only if the dialog still exists and the activity
 * is not destroyed.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageLoadHandler extends WebViewClient implements Runnable {
    private SigninActivity activity;

    WebPageLoadHandler(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (!this.activity.webLoaded) {
            this.activity.webLoaded = true;
            new Handler().postDelayed(this, 2500);
        }

    }

    @Override
    public final void run() {
        if (this.activity.loadingDialog != null &&
                !this.activity.isDestroyed()) {
            this.activity.loadingDialog.dismiss();
            this.activity.loadingDialog = null;
            activity.webView.saveState(activity.savedState);
        }
    }
}
