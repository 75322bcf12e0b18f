/*
 * Pairs a WebView with its URL; WebViewCache.createEntry builds these for its webViews map.
 */
package app.ui;

import android.webkit.WebView;

public final class WebViewEntry {
    public String url;
    public WebView webView;

}
