/*
 * Watches the login screen's web view. After the first finished page it waits 2500 ms, then closes
 * a dialog, saves the activity's state and stores SUCCESS for any session registered under that
 * URL.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientWrapper
        extends WebViewClient {

    final LoginActivity3 activity;

    WebViewClientWrapper(LoginActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }


    @Override
    public final void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        // The isPageLoaded check means only a finish seen while it is false schedules the delayed
        // work.
        if (!LoginActivity3.isPageLoaded(activity)) {
            LoginActivity3.resetPageState(activity);

            // new Handler() binds to the current thread's Looper, which for WebView callbacks is
            // the UI thread, so the runnable can touch dialogs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The loading dialog is closed only when both flags are set; otherwise the
                    // pending dialog is closed and cleared so it is not dismissed twice.
                    if (activity.loadingShown && activity.errorShown) {
                        activity.loadingDialog.dismiss();
                    } else if (LoginActivity3.getPendingDialog(activity) != null) {
                        LoginActivity3.getPendingDialog(activity).dismiss();
                        activity.pendingDialog = null;
                    }
                    LoginActivity3.getStateSaver(activity).saveState(activity.savedState);

                    // A result is stored only when the finished URL has a registered session.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);
                    if (clientSession != null) {
                        ClientRegistry registry = ClientRegistry.getInstance();
                        ResultCode status = ResultCode.SUCCESS;
                        registry.sessionResults.put(clientSession, status);
                    }
                }
            }, 2500L);
        }
    }

}
