/*
 * Web view client that acts only on the first finished page load. After 2.5 seconds it closes
 * whichever loading indicator is showing, saves the web view state into the form's bundle, marks
 * any ClientSession registered for the loaded URL as SUCCESS and calls finishPageLoad. The form's
 * webViewLoaded flag is the shared state that keeps later page loads from repeating this.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class FormPageLoadClient extends WebViewClient {
    final FormActivity form;

    FormPageLoadClient(FormActivity form) {
        super();
        this.form = form;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        if (!form.webViewLoaded) {
            // The flag is set before the delayed task is posted, so pages that finish during the
            // 2.5 second wait do not schedule a second run.
            form.webViewLoaded = true;
            new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public final void run() {
                        // The custom loader is dismissed only when it is both enabled and ready.
                        // Otherwise the plain loadingDialog is dismissed and set to null, so it is
                        // not dismissed twice.
                        if (form.useCustomLoader && form.customLoaderReady) {
                            form.customLoader.dismiss();
                        } else if (form.loadingDialog != null) {
                            form.loadingDialog.dismiss();
                            form.loadingDialog = null;
                        }
                        form.webView.saveState(form.webViewState);
                        ClientSession session = ClientRegistry.getInstance().findSession(url);
                        if (session != null) {
                            ClientRegistry registry = ClientRegistry.getInstance();
                            ResultCode status = ResultCode.SUCCESS;
                            Bundle state = form.webViewState;
                            registry.sessionResults.put(session, status);
                        }
                        form.finishPageLoad();
                    }
                }, 2500L
            );
        }
    }
}
