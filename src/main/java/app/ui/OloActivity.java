package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The web ordering screen: the online-ordering site in a web view, the signed-in page for a
 * signed-in user and the public page otherwise, with a loading indicator while a page loads and
 * full screen for embedded video.
 */
public class OloActivity extends BaseActivity {

    WebView webView;
    View loadingView;
    Dialog loadingDialog;
    /** A loading dialog is shown instead of the inline indicator once the dialog exists. */
    boolean useDialog;
    boolean dialogReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.olo_activity);
        webView = findViewById(R.id.oloWebView);
        loadingView = findViewById(R.id.oloLoadingView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new OloActivity$9(this));
        FullscreenVideoClient chromeClient = new FullscreenVideoClient(webView,
                (ViewGroup) findViewById(R.id.oloVideoLayout), loadingView);
        chromeClient.fullscreenListener = new OloActivity$6(this);
        webView.setWebChromeClient(chromeClient);
        boolean loggedIn = new SessionChecker(this).isLoggedIn();
        webView.loadUrl(getString(loggedIn ? R.string.olo_loggedin_url : R.string.olo_non_loggedin_url));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
