package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * The profile screen: opened to complete a profile, or with the "loadWebview" extra, a page to
 * show in its web view.
 */
public class ProfileActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("loadWebview");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
