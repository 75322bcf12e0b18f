/*
 * WebViewClient for OloActivity that shows a loading indicator when a page starts and hides it
 * when the page finishes. The indicator is the activity's loadingDialog when both useDialog and
 * dialogReady are true, and its loadingView otherwise.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OloActivity$9 extends WebViewClient {
    private OloActivity activity;

    OloActivity$9(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, java.lang.String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.activity.useDialog && this.activity.dialogReady) {
            this.activity.loadingDialog.show();
        } else {
            this.activity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageFinished(WebView view, java.lang.String url) {
        super.onPageFinished(view, url);
        // This repeats the test from onPageStarted, so the indicator shown at start is the one
        // hidden here only while useDialog and dialogReady are unchanged.
        if (this.activity.useDialog && this.activity.dialogReady) {
            this.activity.loadingDialog.dismiss();
        } else {
            this.activity.loadingView.setVisibility(View.GONE);
        }
    }
}
