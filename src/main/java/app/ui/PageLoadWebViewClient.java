/*
 * Acts only on the first finished load of the form's WebView. After a 2.5 second delay it
 * dismisses the loader or error dialog, saves the WebView state and marks the client session
 * matching the URL as a success. It then notifies the activity.
 */
package app.ui;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadWebViewClient extends WebViewClient {
    final FormActivity2 formActivity;

    PageLoadWebViewClient(FormActivity2 formActivity) {
        this.formActivity = formActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, final String url) {
        super.onPageFinished(webView, url);
        // pageLoaded is set before the task is posted, so later onPageFinished calls schedule
        // nothing.
        if (!this.formActivity.pageLoaded) {
            this.formActivity.pageLoaded = true;
            final PageLoadWebViewClient client = this;
            // new Handler() binds to the calling thread's looper. WebViewClient callbacks arrive
            // on the UI thread, so the delayed task runs there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (client.formActivity.useCustomLoader && client.formActivity.customLoaderReady) {
                        client.formActivity.customLoader.dismiss();
                    } else if (client.formActivity.errorDialog != null) {
                        client.formActivity.errorDialog.dismiss();
                    }
                    client.formActivity.pageStateSaver.saveState(client.formActivity.webViewState);
                    ClientSession session = ClientRegistry.getInstance().findSession(url);
                    if (session != null) {
                        ClientRegistry.getInstance().sessionResults.put(session, ResultCode.SUCCESS);
                    }
                    FormActivity2.onPageLoaded(client.formActivity);
                }
            }, 2500L);
        }
    }
}
