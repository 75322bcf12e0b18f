/*
 * Shows the activity's loading indicator each time a page starts loading and hides it when the
 * page finishes. Both callbacks run WebViewClient's default handling first, then touch the
 * indicator.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MainActivity$5 extends WebViewClient {
    private MainActivity activity;

    MainActivity$5(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // The indicator shows while a page loads.
        this.activity.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The indicator is hidden once loading finishes.
        this.activity.loadingIndicator.setVisibility(View.GONE);
    }
}
