package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ThemeSettingsActivity$10 extends WebViewClient {
    final ThemeSettingsActivity activity;

    ThemeSettingsActivity$10(ThemeSettingsActivity form) {
        this.activity = form;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // pageLoaded makes this block run for the first finished page only; later page finishes do
        // nothing.
        if (!this.activity.pageLoaded) {
            this.activity.pageLoaded = true;
            final ThemeSettingsActivity$10 client = this;
            // After 2500 ms, dismisses the loading dialog if it is shown, otherwise dismisses and
            // clears any alert dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (client.activity.loading && client.activity.dialogReady) {
                        client.activity.loadingDialog.dismiss();
                    } else if (client.activity.alertDialog != null) {
                        client.activity.alertDialog.dismiss();
                        client.activity.alertDialog = null;
                    }

                    // When the loaded URL matches a session, a new result is stored for that
                    // session.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
                    if (clientSession != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        ResultCode resultCode = ResultCode.SUCCESS;
                        registry.sessionResults.put(clientSession, ResultCode.SUCCESS);
                    }
                }
            }, 2500);
        }
    }
}
