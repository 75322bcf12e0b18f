/*
 * When the WebView finishes loading its first page, this client schedules a delayed step on a
 * Handler. That step closes whichever loading dialog the activity is showing. It then records
 * SUCCESS in ClientRegistry's sessionResults for the ClientSession that the registry finds for the
 * loaded URL. The activity's webViewReady flag is the shared state that limits this to a single
 * run.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ThemeSettingsActivity$10 extends WebViewClient {
    final ThemeSettingsActivity activity;

    ThemeSettingsActivity$10(ThemeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // webViewReady makes this block run for the first finished page only; later page finishes do
        // nothing.
        if (!this.activity.webViewReady) {
            this.activity.webViewReady = true;
            // The anonymous Runnable reaches the activity through this captured reference.
            final ThemeSettingsActivity$10 client = this;
            // After 2500 ms, dismisses the design-1 dialog if it is shown, otherwise dismisses and
            // clears any progress dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (client.activity.design1Enabled && client.activity.reflectedFlag) {
                        client.activity.reflectedDialog.dismiss();
                    } else if (client.activity.progressDialog != null) {
                        client.activity.progressDialog.dismiss();
                        // Nulling progressDialog records that no progress dialog is showing any
                        // more.
                        client.activity.progressDialog = null;
                    }

                    // findSession can return null for a URL it does not know, and then no result
                    // is stored.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
                    if (clientSession != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        registry.sessionResults.put(clientSession, ResultCode.SUCCESS);
                    }
                }
            }, 2500);
        }
    }
}
