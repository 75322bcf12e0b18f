package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A {@link WebViewClient} for the {@link ExternalBrowserActivity} that shows a loading dialog or a progress bar
 * while a page loads.
 */
final class PageLoadListener extends WebViewClient {

    private ExternalBrowserActivity activity;

    PageLoadListener(ExternalBrowserActivity activity) {
        this.activity = activity;
    }

    @Override public final void onPageStarted(WebView view, String url, Bitmap facIcon) {
        super.onPageStarted(view, url, facIcon);

        if (this.activity.design1Enabled && this.activity.showLoading
                && !this.activity.isFinishing() /* only if not unloaded */) {
            this.activity.loadingDialog.show();
        }  else {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(this.activity.design1Enabled && this.activity.showLoading){
            if (!this.activity.isFinishing() /* only if not unloaded */
                    && this.activity.loadingDialog != null) {
                this.activity.loadingDialog.dismiss();
            }
        }else {
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
