package app.ui;

import android.graphics.Bitmap;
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
        // 0 is View.VISIBLE, so the indicator shows while a page loads.
        this.activity.loadingIndicator.setVisibility(0);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // 8 is View.GONE, so the indicator is hidden once loading finishes.
        this.activity.loadingIndicator.setVisibility(8);
    }
}
