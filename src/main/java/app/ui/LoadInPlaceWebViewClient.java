package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that loads all the URLs in the WebView that owns it.
 */
public final class LoadInPlaceWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, java.lang.String url) {
    	// Returning true after loading tells the WebView the URL is handled, so it stays in this
    	// view.
    	view.loadUrl(url);
        return true;
    }
}
