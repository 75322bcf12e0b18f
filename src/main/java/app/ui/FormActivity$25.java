/*
 * WebView client that, while the activity's webViewLoaded flag is false, reacts to each finished
 * page. It runs FormActivity.access$800 and, 2.5 seconds later, closes the loading dialog, saves
 * the WebView state into webViewState, and records SUCCESS for any ClientSession registered under
 * the finished URL.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FormActivity$25 extends WebViewClient {
    final FormActivity val$activity;

    FormActivity$25(FormActivity formActivity) {
        this.val$activity = formActivity;
    }

    @Override
    public final void onPageStarted(final WebView webView, final String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // Once webViewLoaded is true, finished pages only get the default WebViewClient handling.
        if (!this.val$activity.webViewLoaded) {
            FormActivity.access$800(this.val$activity);
            // new Handler() binds to the calling thread's looper, so the Runnable runs on the
            // thread that delivered this callback after 2500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The null check covers a dialog already closed by an earlier run; clearing
                    // the field makes later runs skip it.
                    if (FormActivity.getLoadingDialog(FormActivity$25.this.val$activity) != null) {
                        FormActivity.getLoadingDialog(FormActivity$25.this.val$activity).dismiss();
                        FormActivity$25.this.val$activity.loadingDialog = null;
                    }
                    FormActivity$25.this.val$activity.webView.saveState(FormActivity$25.this.val$activity.webViewState);
                    // str is the URL of the page that finished; if no session is registered under
                    // it, nothing is recorded.
                    ClientSession session = ClientRegistry.getInstance().findSession(str);
                    if (session != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        ResultCode resultCode = ResultCode.SUCCESS;
                        registry.sessionResults.put(session, resultCode);
                    }
                }
            }, 2500);
        }
    }
}
